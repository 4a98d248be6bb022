/*
 * Checks the home screen and the pages it opens: banner and guarantee web pages, the coupon
 * pop-up, project tiles and their intent extras, sampling method details, notices and the unread
 * dot, the city picker, and the draggable consult icon. home() starts logged out, accepts the
 * agreement and closes the pop-up. Other tests log in through Session first or stay logged out on
 * purpose.
 */
package galrera.example.com.baifenjianding;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import galrera.example.com.baifenjianding.base.MyApplication;
import phone.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Home after the first-launch agreement, with the launch's coupon popup closed. */
    static Phone home(Phone phone) {
        // Waits 1500 ms, the same delay BookingTest.start uses, before closing the pop-up.
        phone.wait(1500);
        phone.tap("dialog_close");
        return phone;
    }

    static Phone home() {
        Phone phone = Phone.start();
        phone.tap("agree_ok");
        return home(phone);
    }

    /**
     * Each text must be a substring of one screen dump taken before the loop. A failure message
     * shows the missing text and the whole dump.
     */
    static void assertShows(Phone phone, String... texts) {
        String screen = phone.screen();
        for (String text : texts) {
            assertTrue(text + " in\n" + screen, screen.contains(text));
        }
    }

    @Test
    public void aBannerTapOpensItsWebPage() {
        Phone phone = home();
        phone.tap("banner");
        assertShows(phone, "== HtmlWebActivity", "title_tv TextView \"百分鉴定 专业DNA鉴定\"");
        // The banner passes its page address as the url extra, built from the server root plus
        // /files/about.html.
        assertEquals(Phone.server() + "/files/about.html", phone.top().getIntent().getStringExtra("url"));
        phone.back();
        phone.tap("ll_save");
        assertShows(phone, "== HtmlWebActivity", "title_tv TextView \"鉴定保证服务说明\"");
    }

    @Test
    public void thePopupsCouponIsClaimedOnceThenTheServerSaysSo() {
        Phone phone = Session.login("13800004001");
        phone.wait(1500);
        phone.tap("dialog_image");
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        phone.tap("tab_my");
        phone.tap("tab_home");
        // Switching tabs and back does not show the pop-up again within the same run.
        assertNull(phone.dialog());
        MyApplication.getInstance().banner = 0; // the app's process starts anew: the next launch shows the popup again
        phone = Phone.start();
        phone.wait(1500);
        phone.tap("dialog_image");
        assertEquals("您已领取过该优惠券", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aProjectTileStartsBookingWithItsExtrasAndTheGuaranteePageOpensFromThere() {
        Phone phone = home();
        phone.row("hpg_rv1", 0, null);
        Intent intent = phone.top().getIntent();
        assertShows(phone, "== PostOrderActivity", "ptorder_title TextView \"个人亲子鉴定\"", "超过2人每增加一人，增加500元/人");
        assertEquals("PRIVATE", intent.getStringExtra("type"));
        // The tile's extras carry id 1, a minimum of 2 people and 500 per extra person, matching
        // the text shown on the page.
        assertEquals(1, intent.getIntExtra("id", 0));
        assertEquals(2, intent.getIntExtra("number", 0));
        assertEquals(500, intent.getDoubleExtra("money", 0), 0);
        phone.tap("tv_service");
        assertShows(phone, "== EnsureActivity", "title_tv TextView \"鉴定保障服务\"");
        phone.back();
        phone.back();
        phone.tap("hpg_allxmrl");
        assertShows(phone, "== AllProjectActivity", "allpro_tv1 TextView \"隐私鉴定\"", "allpro_tv2 TextView \"司法鉴定\"");
        phone.back();
        // Tile 4 is the judicial project, which shows ed_sf_name and the JUDICIAL type extra.
        phone.row("hpg_rv1", 4, null);
        assertShows(phone, "ptorder_title TextView \"司法亲子鉴定\"", "ed_sf_name");
        assertEquals("JUDICIAL", phone.top().getIntent().getStringExtra("type"));
    }

    @Test
    public void aSamplingMethodOpensItsDetailsWithStepsAndExampleImages() {
        Phone phone = home();
        phone.row("hpg_rv2", 0, null);
        assertShows(phone, "detmet_tit TextView \"口腔拭子\"", "tv_special TextView \"常规样本\"", "detmet_ybsl TextView \"每人4支\"",
                "tv_num=2 tv_content=取出拭子，在口腔内侧上下刮擦10次", "tv_num=2 tv_content=晾干后再装袋");
        phone.row("detmet_rv4", 1, null);
        assertShows(phone, "== ImageActivity", "tv_image_num TextView \"2/2\"");
        // The viewer opened on image 2/2, and swiping to index 0 shows 1/2.
        phone.swipe("image_vp", 0);
        assertShows(phone, "tv_image_num TextView \"1/2\"");
        phone.back();
        phone.tap("image_customer");
        assertShows(phone, "== ServiceActivity", "示例客服");
    }

    @Test
    public void allSamplingMethodsListsEveryMethodAndOpensOne() {
        Phone phone = home();
        phone.tap("hpg_allcyrl");
        assertShows(phone, "== AllMethodsActivity", "[5] methoditem2_tv1=烟蒂");
        // Tapping methoditem2_allrl inside row 2 opens the 毛发 method.
        phone.row("methods_rv", 2, "methoditem2_allrl");
        // a note given as one plain text (not a list) is shown as the only note
        assertShows(phone, "detmet_tit TextView \"毛发\"", "tv_num=1 tv_content=毛发必须带有毛囊，剪下的头发无效");
    }

    @Test
    public void theUnreadCountShowsTheDotAndReadingTheNoticesClearsIt() {
        Phone phone = home(Session.login("13800004002"));
        // A logged-in user with an unread notice sees image_red. Opening notice tab 1 and going
        // back clears it.
        assertShows(phone, "image_red");
        phone.tap("hpg_msg");
        phone.tap("ll_me_chat");
        assertShows(phone, "== ServiceActivity", "示例客服");
        phone.back();
        phone.row("msg_tab", 1, null);
        assertShows(phone, "msg_content=欢迎使用百分鉴定，首页可领取新人专享优惠券。");
        phone.back();
        assertFalse(phone.screen().contains("image_red"));
    }

    @Test
    public void noticesLoadedByPagesAreListedOnceWhenTheTabIsShownAgain() {
        Phone phone = home(Session.login("13800004003"));
        // Ten added notices plus the welcome notice make 11. The first page shows 10 and pulling
        // for more loads the 11th. Showing the tab again reloads the first page, replacing the
        // list rather than appending, so the count returns to 10.
        for (int i = 0; i < 10; i++) Session.backoffice("message", "{\"phone\":\"13800004003\",\"content\":\"通知" + i + "\"}");
        phone.tap("hpg_msg");
        phone.row("msg_tab", 1, null);
        RecyclerView rv = (RecyclerView) phone.find("recycler");
        phone.more("or1_cf");
        phone.wait(1600);
        assertEquals(11, rv.getAdapter().getItemCount());
        phone.row("msg_tab", 0, null);
        phone.row("msg_tab", 1, null);
        assertEquals(10, rv.getAdapter().getItemCount());
    }

    @Test
    public void loggedOutThePopupsClaimAndTheNoticesAskForLogin() {
        Phone phone = Phone.start();
        phone.tap("agree_ok");
        phone.wait(1500);
        phone.tap("dialog_image");
        // Logged out, claiming the coupon answers with the expired-login toast, and opening
        // notices leads to LoginActivity with a 未登录 toast.
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
        phone.tap("hpg_msg");
        phone.row("msg_tab", 1, null);
        assertShows(phone, "== LoginActivity", "-- toast: 未登录");
    }

    @Test
    public void aPickedCityShowsOnHomeAndNearby() {
        Phone phone = home();
        assertShows(phone, "hpg_address TextView \"全国\"");
        phone.tap("hpg_address");
        assertShows(phone, "== AddressActivity", "city_key_tv=热门 city_name_tv=北京市");
        // Row 3 of the city list picks 广州, which shows on both home and nearby. The nearby list
        // then ends at index 1.
        phone.row("city_list", 3, null);
        assertShows(phone, "== MainActivity", "hpg_address TextView \"广州\"");
        phone.tap("tab_nearby");
        assertShows(phone, "tv_city TextView \"广州\"", "[1] tv_name=广州公信司法鉴定中心");
        assertFalse(phone.screen().contains("[2] tv_name"));
    }

    @Test
    public void theFloatingIconDragsWithinThePageAndConsultingOpensTheChatOrCallsAfterThePermission() {
        Phone phone = home();
        View icon = phone.find("image_customer");
        float x = icon.getX(), y = icon.getY();
        phone.drag("image_customer", 0, -200); // a straight drag moves the icon and opens nothing
        assertEquals(x, icon.getX(), 0.5);
        assertEquals(y - 200, icon.getY(), 0.5);
        assertShows(phone, "== MainActivity");
        phone.drag("image_customer", -5000, -5000); // it stays within the page
        // A drag of −5000 on both axes is held at the page's top-left corner, so x + y comes to 0.
        assertEquals(0, icon.getX() + icon.getY(), 0.5);
        phone.tap("image_customer"); // the floating icon: a tap without a drag
        assertShows(phone, "== ServiceActivity", "在线客服");
        phone.back();
        phone.tap("hpg_wtzxrl");
        phone.tap("dialog_online");
        assertShows(phone, "== ServiceActivity", "在线客服");
        phone.back();
        phone.tap("hpg_wtzxrl");
        phone.tap("dialog_phone");
        // The first call attempt asks for the call permission, and allow() grants it. After that,
        // pressing dialog_ok starts an ACTION_CALL intent with the service number.
        phone.tap("dialog_ok");
        phone.allow();
        phone.tap("hpg_wtzxrl");
        phone.tap("dialog_phone");
        phone.find("dialog_ok").performClick();
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:05710000000", call.getDataString());
    }
}
