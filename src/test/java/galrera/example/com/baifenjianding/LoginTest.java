/*
 * Robolectric tests of the login screen: the SMS code and its countdown, wrong and right codes,
 * per-field checks, session expiry and the agreement links. loginScreen opens LoginActivity
 * directly. The first test instead reaches it through an action that needs a login, so it can
 * check that login returns to that screen. Codes come from Phone.server.smsCode. Session.pause
 * runs before taps that would otherwise be taken as a double click.
 */
package galrera.example.com.baifenjianding;

import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.ui.login.LoginActivity;
import galrera.example.com.baifenjianding.ui.manager.UIManager;
import phone.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Accepts the agreement, then switches to LoginActivity; settle lets the switch finish before
     * the caller types.
     */
    private static Phone loginScreen() {
        Phone phone = Phone.start();
        phone.tap("agree_ok");
        UIManager.switcher(phone.top(), LoginActivity.class);
        phone.settle();
        return phone;
    }

    /**
     * Current text of the view with this id; the id must name a TextView or the cast fails.
     */
    private static String text(Phone phone, String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    @Test
    public void logsInWithTheCodeTheServerSentAndReturnsToTheScreenBelow() {
        Phone phone = Phone.start();
        phone.tap("agree_ok");
        phone.row("hpg_rv1", 0, null);
        phone.tap("tv_from"); // picking a saved address needs a login
        assertTrue(phone.top() instanceof LoginActivity);
        phone.type("login_edt1", "13800003001");
        // login_x empties the number field and hides itself while the field is empty; typing again
        // brings it back.
        phone.tap("login_x");
        assertEquals("", text(phone, "login_edt1"));
        assertFalse(phone.screen().contains("login_x"));
        phone.type("login_edt1", "13800003001");
        assertTrue(phone.screen().contains("login_x"));

        phone.tap("login_yzm");
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        // Sending starts a 60 s countdown on the button, disables the button and moves focus to
        // the code field.
        assertEquals("60s", text(phone, "login_yzm"));
        assertFalse(phone.find("login_yzm").isEnabled());
        assertTrue(phone.find("login_edt2").isFocused());
        // Advances the main looper's clock by the full minute, so the countdown ends and the
        // button offers a resend.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新获取", text(phone, "login_yzm"));

        String code = Phone.server.smsCode("13800003001");
        // The typed code must differ from the sent one. If the server sent 000000, 111111 is
        // typed; otherwise 000000 is typed.
        phone.type("login_edt2", code.equals("000000") ? "111111" : "000000");
        Session.pause();
        phone.tap("login_btn");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.top() instanceof LoginActivity);

        phone.type("login_edt2", code);
        Session.pause();
        phone.tap("login_btn");
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // A successful login closes the login screen and leaves the order form that asked for it
        // on top.
        assertEquals("PostOrderActivity", phone.top().getClass().getSimpleName());
        assertTrue(MyApplication.getInstance().isLogin());
        assertEquals("13800003001", MyApplication.getInstance().getPhone());
        // No log line may contain the token issued at this login.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg, item.msg.contains(MyApplication.getInstance().getToken()));
        }
    }

    @Test
    public void eachFieldIsCheckedBeforeSendingOrLoggingIn() {
        Phone phone = loginScreen();
        phone.type("login_edt1", "1380000");
        phone.tap("login_yzm");
        assertEquals("请填写正确的手机号", ShadowToast.getTextOfLatestToast());
        // This number has eleven digits but starts with 2, so it passes the first check and fails
        // a second, differently worded one.
        phone.type("login_edt1", "23800003002");
        Session.pause();
        phone.tap("login_yzm");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        phone.type("login_edt1", "13800003002");
        // The login button stays disabled while the code field is empty; a blank code is rejected
        // only when the button is tapped.
        assertFalse(phone.find("login_btn").isEnabled());
        phone.type("login_edt2", " ");
        Session.pause();
        phone.tap("login_btn");
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());

        phone.type("login_edt2", "123456");
        assertTrue(phone.find("login_btn").isEnabled());
        // The agreement box must start ticked, since unticking it is what blocks a login with both
        // fields filled.
        phone.tap("login_checkbox");
        Session.pause();
        phone.tap("login_btn");
        assertEquals("请同意服务政策及隐私政策", ShadowToast.getTextOfLatestToast());
        assertFalse(MyApplication.getInstance().isLogin());
    }

    @Test
    public void anExpiredSessionLogsOutAndReturnsHome() {
        Phone phone = Session.login("13800003003");
        // The back office expires this number's session, so the next request that needs a login
        // gets the expiry reply.
        Session.backoffice("expire", "{\"phone\":\"13800003003\"}");
        phone.tap("tab_my");
        phone.tap("rel_my_order");
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
        // Expiry clears the login state and returns to MainActivity; the dump serves as the
        // failure message.
        assertTrue(phone.screen(), phone.screen().startsWith("== MainActivity"));
        assertFalse(MyApplication.getInstance().isLogin());
    }

    @Test
    public void theAgreementLinksOpenTheWebPage() {
        Phone phone = loginScreen();
        // Each row holds a link's id, the web page's expected title and the end of the URL loaded
        // into web_view.
        String[][] links = {{"login_yhxy", "用户服务协议", "userAgreement.html"}, {"login_ystk", "隐私政策", "privacyAgreement.html"}};
        for (String[] link : links) {
            phone.tap(link[0]);
            assertEquals("HtmlWebActivity", phone.top().getClass().getSimpleName());
            assertEquals(link[1], text(phone, "title_tv"));
            assertTrue(shadowOf((WebView) phone.find("web_view")).getLastLoadedUrl().endsWith(link[2]));
            // Closing the web page must return to the login screen, ready for the next link.
            phone.tap("title_finishimg");
            assertTrue(phone.top() instanceof LoginActivity);
        }
    }
}
