/*
 * Robolectric tests of MainActivity. They check that the app opens on the home tab, that each
 * bottom tab shows its fragment and data, that recreation shows only one tab, and that the
 * agreement dialog appears just once. Tabs are identified by the fragment name that the screen
 * dump shows in brackets.
 */
package galrera.example.com.baifenjianding;

import android.support.v4.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import galrera.example.com.baifenjianding.base.BaseFragment;
import phone.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnHomeAndEachTabOpensWithItsData() {
        Phone phone = Phone.start();
        phone.tap("agree_ok");
        String home = phone.screen();
        assertTrue(home, home.startsWith("== MainActivity [HomePageFragment]") && home.contains("口腔拭子")
                && home.contains("hpg_address TextView \"全国\""));
        // Each row holds a tab's id, the fragment expected in the dump and a text from that tab's
        // data. Home comes last, so the loop also checks returning to it.
        String[][] tabs = {{"tab_nearby", "NearbyFragment", "广州明鉴司法鉴定所"}, {"tab_yuyue", "YuyueFragment", "司法亲子鉴定"},
                {"tab_zixun", "ZixunFragment", "zixunitem_title"}, {"tab_my", "MyFragment", "我的订单"},
                {"tab_home", "HomePageFragment", "个人亲子鉴定"}};
        for (String[] tab : tabs) {
            phone.tap(tab[0]);
            String screen = phone.screen();
            assertTrue(screen, screen.contains("[" + tab[1] + "]"));
            assertTrue(screen, screen.contains(tab[2]));
        }
    }

    @Test
    public void aRecreatedMainActivityShowsOnlyTheHomeTab() {
        Phone.server();
        // The activity is built directly by Robolectric rather than through Phone.start, so
        // Phone.server() is called first.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Choosing the my tab first means a recreate that kept the last tab visible would fail the
        // check below.
        main.get().findViewById(R.id.tab_my).performClick();
        main.recreate(); // as after a configuration change: the fragment manager restores the five tabs
        List<String> tabs = new ArrayList<>(), shown = new ArrayList<>();
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            // Only BaseFragment instances count as tabs; other fragments the manager holds are
            // skipped.
            if (f instanceof BaseFragment) {
                tabs.add(f.getClass().getSimpleName());
                if (f.isVisible()) shown.add(f.getClass().getSimpleName());
            }
        }
        // All five restored tabs exist, but only the home tab is visible, so the restored
        // fragments are not drawn over each other.
        assertEquals(5, tabs.size());
        assertEquals(Collections.singletonList("HomePageFragment"), shown);
    }

    @Test
    public void theAgreementIsAskedOnFirstLaunchOnly() {
        Phone phone = Phone.start();
        assertNotNull(phone.dialog());
        phone.tap("agree_ok");
        assertNull(phone.dialog());
        // A second start skips the dialog, so the acceptance has to persist across launches.
        assertFalse(Phone.start().screen().contains("agree_ok"));
    }
}
