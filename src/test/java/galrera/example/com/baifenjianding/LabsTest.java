/*
 * Robolectric tests of the nearby-labs tab: searching, loading more, switching city, the lab page
 * and favouriting. Each test starts a Phone from HomeTest.home() and reaches the tab through
 * nearby. Assertions read two things: phone.screen(), a text dump in which list rows appear as
 * "[index] id=text", and the latest toast.
 */
package galrera.example.com.baifenjianding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import phone.Phone;

import static galrera.example.com.baifenjianding.HomeTest.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class LabsTest {

    /**
     * Switches to the nearby tab and returns the same phone, so one expression can wrap
     * HomeTest.home().
     */
    static Phone nearby(Phone phone) {
        phone.tap("tab_nearby");
        return phone;
    }

    /**
     * Types the word into editText, then fires that field's search action.
     */
    static void search(Phone phone, String word) {
        phone.type("editText", word);
        phone.search("editText");
    }

    @Test
    public void aSearchNarrowsTheListAndShowingTheTabAgainClearsIt() {
        Phone phone = nearby(HomeTest.home());
        assertShows(phone, "[4] tv_name=上海华诚司法鉴定所 tv_work=上班时间:周一至周日 09:00-17:00 tv_form= | 上海市徐汇区漕溪北路88号");
        search(phone, "深圳");
        assertShows(phone, "[0] tv_name=深圳正源司法鉴定所");
        // No row at index 1 proves the search left exactly one lab, not just that a different lab
        // came first.
        assertFalse(phone.screen().contains("[1] tv_name"));
        search(phone, "杭州");
        // A word with no match replaces the list with the ll_no_order empty view.
        assertShows(phone, "ll_no_order");
        phone.tap("tab_home");
        phone.tap("tab_nearby");
        // Going to the home tab and back resets the search: the hint shows again, so the box is
        // empty, and the unfiltered list's fifth row returns.
        assertShows(phone, "editText EditText \"hint: 搜索鉴定所\"", "[4] tv_name=上海华诚司法鉴定所");
        phone.tap("ll_nearby2");
        assertShows(phone, "== ServiceActivity", "示例客服");
    }

    @Test
    public void loadMoreStopsAtTheTotalAndAnotherCityReloadsTheList() {
        Phone phone = nearby(HomeTest.home());
        phone.more("nearby_cf");
        // Waits for the load to finish before reading the toast; the list still ends at index 4.
        phone.wait(2000);
        assertEquals("已加载全部", ShadowToast.getTextOfLatestToast());
        assertShows(phone, "[4] tv_name=上海华诚司法鉴定所");
        phone.tap("tv_city");
        // The city at row 4 of city_list then shows in tv_city, and the list reloads with that
        // city's single lab.
        phone.row("city_list", 4, null);
        assertShows(phone, "tv_city TextView \"深圳\"", "[0] tv_name=深圳正源司法鉴定所");
        assertFalse(phone.screen().contains("[1] tv_name"));
    }

    @Test
    public void theLabPageShowsTheServersDataNavigatesAndBooksThere() {
        Phone phone = nearby(HomeTest.home());
        phone.row("nearby_rv", 0, null);
        assertShows(phone, "== AssayActivity", "tv_name TextView \"广州明鉴司法鉴定所\"", "tv_on TextView \"440112019\"",
                "tv_time TextView \"周一至周五 09:00-17:30\"", "tv_from TextView \"广东省广州市天河区天河路385号\"",
                "iv_from TextView \"地铁3号线体育西路站C出口步行300米\"", "tv_content TextView \"广州明鉴司法鉴定所是经司法厅审核登记的专业鉴定机构");
        // image_right needs a login, so a logged-out tap opens LoginActivity.
        phone.tap("image_right");
        assertShows(phone, "== LoginActivity");
        phone.back();
        phone.tap("tv_to_baidu");
        phone.tap("dialog_gaode");
        // No map app is installed under Robolectric, so choosing this option only shows a toast.
        assertEquals("未安装高德地图", ShadowToast.getTextOfLatestToast());
        phone.tap("tv_yuyue");
        assertShows(phone, "== AllProjectActivity", "[2] pro_name=司法个体识别");
        assertFalse(phone.screen().contains("隐私鉴定"));
        // getIntExtra defaults to 0 here, so reading 1 proves the booking screen received the
        // lab's id.
        assertEquals(1, phone.top().getIntent().getIntExtra("appraisalId", 0));
        assertEquals("广州明鉴司法鉴定所", phone.top().getIntent().getStringExtra("name"));
    }

    @Test
    public void favouritingALabPutsItInCollectAndUnfavouritingTakesItOut() {
        // Logged in this time, so image_right favourites the lab instead of opening the login
        // screen.
        Phone phone = nearby(HomeTest.home(Session.login("13800005001")));
        phone.row("nearby_rv", 2, null);
        phone.tap("image_right");
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        phone.back();
        phone.tap("tab_my");
        phone.tap("rel_my_sc");
        assertShows(phone, "== CollectActivity", "[0] tv_name=深圳正源司法鉴定所");
        phone.row("collect_rv", 0, null);
        phone.tap("image_right");
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        // Returning reloads the collect list, which shows its empty state once its only favourite
        // is removed.
        phone.back();
        assertShows(phone, "== CollectActivity", "ll_no_order");
    }
}
