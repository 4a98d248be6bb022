/*
 * Robolectric tests that drive the app through Phone and Session across the My tab and its pages:
 * entry navigation, real-name verification through review outcomes set with Session.backoffice,
 * coupons, FAQ, feedback, settings, account cancellation and the news list. All tests but the news
 * one log in, each with a different number, then tap views by id name and check the resulting
 * text, toasts and top activity.
 */
package galrera.example.com.baifenjianding;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import galrera.example.com.baifenjianding.base.MyApplication;
import phone.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Casts whatever phone.find returns for the id to TextView, so any other view type fails with
     * ClassCastException.
     */
    private static String text(Phone phone, String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Simple class name of phone.top(), compared against activity names below.
     */
    private static String top(Phone phone) {
        return phone.top().getClass().getSimpleName();
    }

    /**
     * Expects tv_to_name on screen, then taps and picks an image for each of the three photo slots
     * and fills in name and ID before submitting.
     */
    private static void submitVerification(Phone phone) {
        phone.tap("tv_to_name");
        for (String photo : new String[]{"image_name", "image_name1", "image_name2"}) {
            phone.tap(photo);
            phone.pick();
        }
        phone.type("ed_name", "张三");
        phone.type("ed_id_card", "11010119900307123X");
        phone.tap("tv_but");
    }

    @Test
    public void myTabShowsTheMaskedPhoneBadgeAndOpensEachEntry() {
        Phone phone = Session.login("13800010001");
        phone.tap("tab_my");
        // 13800010001 is shown with its middle four digits masked, as 138****0001.
        assertEquals("138****0001", text(phone, "my_nametv"));
        assertEquals("未实名", text(phone, "tv_to_name"));
        assertEquals("0", text(phone, "tv_discount"));
        // Each pair is a view id and the activity it must bring to the top; on failure the message
        // is the id. rel_jd_ys and rel_jd_sf both expect MyJiandingActivity.
        String[][] entries = {{"my_messageimg", "MfrMessageActivity"}, {"rel_my_order", "MyOrderActivity"},
                {"rel_jd_ys", "MyJiandingActivity"}, {"rel_jd_sf", "MyJiandingActivity"}, {"rel_my_question", "MybgActivity"},
                {"rel_my_cy", "AllMethodsActivity"}, {"rel_my_sc", "CollectActivity"}, {"rel_add", "MyAddressActivity"},
                {"rel_question", "MyQuestionActivity"}, {"rel_feedback", "ObjectionActivity"}, {"rel_setting", "MySettingActivity"},
                {"ll_discount", "MyDiscountActivity"}, {"tv_to_name", "RealLoadActivity"}};
        for (String[] entry : entries) {
            phone.tap(entry[0]);
            assertEquals(entry[0], entry[1], top(phone));
            phone.back();
        }
        phone.tap("my_kefurl");
        // Customer service only has to leave MainActivity; no specific activity is asserted.
        assertFalse(top(phone).equals("MainActivity"));
        phone.back();

        phone.tap("rel_good");
        assertEquals("谢谢好评", toast());
        // Both share targets must give the unsupported-version toast. The reset makes sure the
        // second pass cannot match the toast left by the first.
        for (String scene : new String[]{"dialog_wx", "dialog_pyq"}) {
            phone.tap("rel_friend");
            phone.tap(scene);
            assertEquals("手机上微信版本不支持分享功能", toast());
            ShadowToast.reset();
        }

        // The first confirm is followed by phone.allow(), and only the intent started by the
        // second confirm is checked.
        phone.tap("rel_my_kf");
        phone.tap("dialog_ok");
        phone.allow();
        phone.tap("rel_my_kf");
        phone.find("dialog_ok").performClick();
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:01000000000", call.getDataString());
    }

    @Test
    public void verificationGoesThroughReviewRejectionAndApproval() {
        Phone phone = Session.login("13800010002");
        phone.tap("tab_my");
        submitVerification(phone);
        assertEquals("提交成功，请等待审核", toast());
        assertEquals("MainActivity", top(phone));
        assertEquals("实名审核中", text(phone, "tv_to_name"));
        phone.tap("tv_to_name");
        assertEquals("实名审核中", text(phone, "tv_content"));
        // ll_but is looked up from the root of tv_content's view tree and must stay hidden while
        // review is pending.
        assertFalse(phone.find("tv_content").getRootView().findViewById(R.id.ll_but).isShown());
        phone.back();

        // Session.backoffice changes the review state outside the app, and the test switches to
        // home and back to My before reading the status again.
        Session.backoffice("auth", "{\"phone\":\"13800010002\",\"approve\":false,\"remark\":\"照片不清晰\"}");
        phone.tap("tab_home");
        phone.tap("tab_my");
        assertEquals("实名审核失败", text(phone, "tv_to_name"));
        // A rejected user may submit again, which puts the status back to pending.
        submitVerification(phone);
        assertEquals("实名审核中", text(phone, "tv_to_name"));

        Session.backoffice("auth", "{\"phone\":\"13800010002\",\"approve\":true}");
        phone.tap("tab_home");
        phone.tap("tab_my");
        assertEquals("已实名", text(phone, "tv_to_name"));
    }

    @Test
    public void aRejectionShowsItsRemarkAndAForbiddenOneAllowsNoResubmission() {
        Phone phone = Session.login("13800010003");
        phone.tap("tab_my");
        phone.tap("tv_to_name");
        // Submitting with nothing filled in fails on the photos first; once the photos are picked,
        // a four-character ID number is rejected.
        phone.tap("tv_but");
        assertEquals("请上传手持身份证照片", toast());
        for (String photo : new String[]{"image_name", "image_name1", "image_name2"}) {
            phone.tap(photo);
            phone.pick();
        }
        phone.type("ed_name", "李四");
        phone.type("ed_id_card", "1234");
        phone.tap("tv_but");
        assertEquals("请输入正确的身份证号", toast());
        phone.back();

        // A plain rejection shows its remark after the failure prefix and keeps tv_but visible for
        // resubmission.
        Session.backoffice("auth", "{\"phone\":\"13800010003\",\"approve\":false,\"remark\":\"信息不符\"}");
        phone.tap("tab_home");
        phone.tap("tab_my");
        phone.tap("tv_to_name");
        assertEquals("实名审核失败：信息不符", text(phone, "tv_content"));
        assertTrue(phone.find("tv_but").isShown());
        phone.back();

        // With forbid set, tv_but must be missing from the screen text altogether, not just
        // hidden.
        Session.backoffice("auth", "{\"phone\":\"13800010003\",\"approve\":false,\"remark\":\"多次提交虚假信息\",\"forbid\":true}");
        phone.tap("tab_home");
        phone.tap("tab_my");
        phone.tap("tv_to_name");
        assertEquals("实名审核失败：多次提交虚假信息", text(phone, "tv_content"));
        assertFalse(phone.screen().contains("tv_but"));
    }

    @Test
    public void anExpiredSessionDuringVerificationReturnsHomeLoggedOut() {
        Phone phone = Session.login("13800010009");
        phone.tap("tab_my");
        phone.tap("tv_to_name");
        // The token is swapped after the page opens, so the expiry is expected on picking a photo
        // rather than on opening the page.
        MyApplication.getInstance().setToken("expired");
        phone.tap("image_name");
        phone.pick();
        assertEquals("登录已过期，请重新登录", toast());
        assertEquals("MainActivity", top(phone));
        assertFalse(MyApplication.getInstance().isLogin());
    }

    @Test
    public void aClaimedCouponShowsUnderUnusedAndOffersToUseIt() {
        Phone phone = Session.login("13800010004");
        // The one-second wait comes before dialog_image is tapped; claiming the coupon raises the
        // count on My to 1.
        phone.wait(1000);
        phone.tap("dialog_image");
        assertEquals("领取成功", toast());
        phone.tap("tab_my");
        assertEquals("1", text(phone, "tv_discount"));
        phone.tap("ll_discount");
        assertTrue(phone.screen(), phone.screen().contains("tv_name=新人专享券"));
        // Tabs 1 and 2 must each show the empty view. Tab 0 holds the claimed coupon, whose
        // image_not opens AllProjectActivity.
        for (int tab = 1; tab <= 2; tab++) {
            phone.row("discount_tab", tab, null);
            assertTrue(phone.screen(), phone.screen().contains("ll_no_discount"));
        }
        phone.row("discount_tab", 0, null);
        phone.row("discount_rv", 0, "image_not");
        assertEquals("AllProjectActivity", top(phone));
        phone.back();
        // Waiting 1600 ms outlasts the refresh delay, checking that MainActivity is still on top
        // after the delayed refresh ends behind the closed page.
        phone.pull("discount_cf");
        phone.back(); // before the refresh's 1.5 s delay ends
        phone.wait(1600);
        assertEquals("MainActivity", top(phone));
    }

    @Test
    public void faqAnswersExpandAndCollapse() {
        Phone phone = Session.login("13800010005");
        phone.tap("tab_my");
        phone.tap("rel_question");
        // The answer view is taken from row 0 once and rechecked after each tap on ll_question,
        // which toggles it; loading more must then report that everything is loaded.
        View answer = phone.row("myquestion_rv", 0).findViewById(R.id.tv_answer);
        assertFalse(answer.isShown());
        phone.row("myquestion_rv", 0, "ll_question");
        assertTrue(answer.isShown());
        assertTrue(phone.screen(), phone.screen().contains("tv_answer="));
        phone.row("myquestion_rv", 0, "ll_question");
        assertFalse(answer.isShown());
        phone.more("question_cf");
        assertEquals("已加载全部", toast());
    }

    @Test
    public void feedbackIsSentAndThePageCloses() {
        Phone phone = Session.login("13800010006");
        phone.tap("tab_my");
        phone.tap("rel_feedback");
        assertFalse(phone.find("tv_but_objection").isEnabled());
        // The text is eight characters with two spaces on each side, and the counter expects
        // 8/200, so surrounding spaces are not counted. The button is enabled only once text is
        // present.
        phone.type("ed_objection", "  希望增加夜间客服  ");
        assertEquals("8/200", text(phone, "tv_ed_size"));
        assertTrue(phone.find("tv_but_objection").isEnabled());
        Session.pause();
        phone.tap("tv_but_objection");
        assertEquals("提交成功，感谢您的反馈", toast());
        // Waits 800 ms after the success toast for the page to close on its own.
        phone.wait(800);
        assertEquals("MainActivity", top(phone));
    }

    @Test
    public void settingsClearTheCacheOpenAboutAndLogOut() throws IOException {
        Phone phone = Session.login("13800010007");
        // 2048 bytes in the cache make the shown size non-zero. 0.00K is the text
        // DataCleanManager.getFormatSize gives for zero bytes, and once the cache is cleared the
        // file itself must be gone.
        File cache = new File(RuntimeEnvironment.getApplication().getCacheDir(), "big.tmp");
        try (FileOutputStream out = new FileOutputStream(cache)) {
            out.write(new byte[2048]);
        }
        phone.tap("tab_my");
        phone.tap("rel_setting");
        assertFalse(text(phone, "tv_many").equals("0.00K"));
        assertFalse(phone.screen().contains("ll_push"));
        phone.tap("ll_clean");
        phone.tap("dialog_ok");
        assertEquals("清除缓存成功", toast());
        assertEquals("0.00K", text(phone, "tv_many"));
        assertFalse(cache.exists());

        phone.tap("ll_about");
        assertEquals("AboutActivity", top(phone));
        assertTrue(text(phone, "tv_version").startsWith("版本号"));
        phone.back();
        phone.tap("ll_ys");
        assertEquals("隐私政策", text(phone, "title_tv"));
        phone.back();

        // Logging out must end the login and leave the My badge empty after switching tabs.
        phone.tap("tv_out");
        phone.tap("dialog_ok");
        assertEquals("已退出登录", toast());
        assertEquals("MainActivity", top(phone));
        assertFalse(MyApplication.getInstance().isLogin());
        phone.tap("tab_home");
        phone.tap("tab_my");
        assertEquals("", text(phone, "my_nametv"));
    }

    @Test
    public void cancellingTheAccountLogsOutToo() {
        Phone phone = Session.login("13800010008");
        phone.tap("tab_my");
        phone.tap("rel_setting");
        // Cancelling the first dialog must keep the settings page; only confirming closes the
        // account and logs out.
        phone.tap("ll_cancel");
        phone.tap("dialog_cancel");
        assertEquals("MySettingActivity", top(phone));
        phone.tap("ll_cancel");
        phone.tap("dialog_ok");
        assertEquals("账户已注销", toast());
        assertEquals("MainActivity", top(phone));
        assertFalse(MyApplication.getInstance().isLogin());
    }

    @Test
    public void newsListsArticlesThatOpenWithTheirContent() {
        // Starts without logging in and taps agree_ok before opening the news tab. The first
        // article's content must reach the WebView through loadDataWithBaseURL.
        Phone phone = Phone.start();
        phone.tap("agree_ok");
        phone.tap("tab_zixun");
        assertTrue(phone.screen(), phone.screen().contains("zixunitem_title=口腔拭子采样的正确方法"));
        phone.more("zixun_cf");
        assertEquals("已加载全部", toast());
        phone.row("zixun_rv", 0, "zixunitem_allrl");
        assertEquals("DetailsZixunActivity", top(phone));
        WebView web = (WebView) phone.find("web_view");
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("个人亲子鉴定只需提供样本"));
    }
}
