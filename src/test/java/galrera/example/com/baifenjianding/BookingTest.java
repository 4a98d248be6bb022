/*
 * Drives booking from the project list through step 1 (people, options, mailing or lab details),
 * the step 2 price and coupon page, order submission and the success page, ending with the order
 * list. It also provides the helpers start, text, toast, fillPrivate, submit and orders that the
 * other test classes import. Prices are checked as formatted strings such as ¥2300.00. One test
 * toggles connectivity through the shadow ConnectivityManager and restores it before continuing.
 */
package galrera.example.com.baifenjianding;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import phone.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Project list, booking step 1, confirm with price and coupon, create the order, success page. */
@RunWith(RobolectricTestRunner.class)
public class BookingTest {

    /** Logs in and answers the home pop-up (the new-user coupon): "dialog_image" claims it, "dialog_close" not. */
    static Phone start(String number, String popup) {
        // Waits 1500 ms after login before tapping, the same delay HomeTest uses before closing
        // the home pop-up.
        Phone phone = Session.login(number);
        phone.wait(1500);
        phone.tap(popup);
        return phone;
    }

    static String text(Phone phone, String id) {
        // Casts the view to TextView, so an id naming a view of another kind throws
        // ClassCastException.
        return ((TextView) phone.find(id)).getText().toString();
    }

    static void toast(String expected) {
        // Only the most recent toast is compared, so an earlier toast that was replaced is never
        // seen.
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }

    /** Step 1 of a private project: relation, mailing name, phone, the first region of province n, street. */
    static void fillPrivate(Phone phone, int province) {
        phone.type("prorder_guanxi", "父子");
        phone.type("prorder_nameedt", "张三");
        phone.type("prorder_phoneedt", "13912345678");
        // Opens the region picker. Row n of the text1 list picks the province and button1 confirms
        // its first region, e.g. 1 gives 上海市 上海市 黄浦区.
        phone.tap("prorder_ssqedt");
        phone.row("text1", province, null);
        phone.tap("button1");
        phone.type("prorder_addressedt", "人民路1号");
    }

    static void submit(Phone phone) {
        // Asserts both the submitted dialog and the success page title, so any caller fails at
        // once if the order was not created.
        Session.pause();
        phone.tap("but_to_order");
        assertEquals("订单提交成功", text(phone, "dialog_message"));
        phone.tap("dialog_ok");
        assertEquals("提交成功", text(phone, "title_tv"));
    }

    static String orders(Phone phone) {
        // Returns the whole order-list dump so callers can assert on substrings such as the status
        // and amount.
        phone.tap("tab_my");
        phone.tap("rel_my_order");
        return phone.screen();
    }

    @Test
    public void aPrivateOrderGoesFromTheProjectListToTheSuccessPageAndTheOrderList() {
        Phone phone = start("13800060001", "dialog_close");
        phone.tap("tab_yuyue");
        phone.row("allpro_rv1", 0, null);
        assertEquals("最少鉴定人数为2人，超过2人每增加一人，增加500元/人", text(phone, "ptorder_moneyperson"));
        // One plus tap raises the people count from 2 to 3. The next taps pick the risk, urgency
        // and home sampling shown in step 2.
        phone.tap("ptorder_jia");
        phone.tap("prorder_xz1trueimg");
        phone.tap("ll_prorder_xz5img");
        phone.tap("ll_cy2");
        fillPrivate(phone, 1);
        phone.tap("prorder_btn");
        // base 1200 for 2 people + 500 for the third, urgency 300, home sampling 300
        String[][] step2 = {{"tv_type", "个人亲子鉴定"}, {"tv_people", "3人"}, {"tv_risk", "骨髓移植"}, {"ys_week", "加急"},
                {"tv_cy", "上门采样"}, {"ys_from", "张三 13912345678 上海市 上海市 黄浦区 人民路1号"}, {"money_part", "¥1700.00"},
                {"urgent_money", "¥300.00"}, {"to_home_money", "¥300.00"}, {"tv_size", "暂无优惠券"}, {"tv_money", "¥2300.00"}};
        // Each pair is a view id and its expected text, and the id is also the assertion message,
        // so a mismatch names the field. The total adds up as 1700 + 300 + 300 = 2300 with no
        // coupon.
        for (String[] s : step2) {
            assertEquals(s[0], s[1], text(phone, s[0]));
        }
        submit(phone);
        assertTrue(text(phone, "tv_tj").contains("隐私亲子鉴定服务订单"));
        phone.tap("title_finishimg");
        assertTrue(phone.top() instanceof MainActivity);
        String list = orders(phone);
        assertTrue(list, list.contains("tv_order_type=待支付 tv_order_name=个人亲子鉴定") && list.contains("tv_order_money=¥2300.00"));
    }

    @Test
    public void aJudicialOrderFromALabPageKeepsTheLabAndShowsInTheOrderList() {
        Phone phone = start("13800060002", "dialog_close");
        Session.post("/api/coupon/receive", "{\"couponTemplateId\":2}"); // ¥50 for any project: coupons are for private orders only
        phone.tap("tab_nearby");
        phone.row("nearby_rv", 0, null);
        phone.tap("tv_yuyue");
        String projects = phone.screen();
        assertTrue(projects, projects.contains("司法亲子鉴定") && !projects.contains("allpro_rv1"));
        phone.row("allpro_rv2", 0, null);
        assertEquals("广州明鉴司法鉴定所", text(phone, "ptorder_addresstv"));
        // Booking from a lab's page fixes the region to that lab, and the field refuses a change
        // with a toast.
        phone.tap("ptorder_addressrl");
        toast("不能更改鉴定区域");
        phone.type("prorder_guanxi", "父子");
        phone.type("ed_sf_name", "李四");
        phone.type("prorder_phone", "13912345678");
        phone.tap("ptorder_timerl");
        // Row 1 of the time dialog picks the appointment slot. Step 2 then shows the lab under
        // 期望鉴定所 and a total of ¥2500.00 with no coupon applied.
        phone.row("dialog_list", 1, null);
        phone.tap("prorder_btn");
        assertEquals("期望鉴定所", text(phone, "tv_sf_city"));
        assertEquals("广州明鉴司法鉴定所", text(phone, "sf_city"));
        assertEquals("¥2500.00", text(phone, "tv_money"));
        submit(phone);
        assertTrue(text(phone, "tv_tj").contains("司法亲子鉴定服务订单"));
        phone.tap("tv_share");
        phone.tap("dialog_wx");
        toast("手机上微信版本不支持分享功能");
        phone.tap("tv_baoz");
        assertEquals("鉴定保障服务", text(phone, "title_tv"));
        phone.back();
        phone.tap("tv_order");
        assertEquals("广州明鉴司法鉴定所", text(phone, "order_sf_city"));
        phone.back();
        assertTrue(phone.top() instanceof MainActivity);
        String list = orders(phone);
        assertTrue(list, list.contains("tv_order_type=待支付 tv_order_name=司法亲子鉴定"));
    }

    @Test
    public void theBestCouponIsAppliedAndChoosingNoCouponChangesThePrice() {
        // Claims the new-user coupon at start. Project row 1 costs 4800, and the best coupon,
        // −100, gives 4700. Choosing no coupon restores 4800, and picking row 0 again returns
        // 4700.
        Phone phone = start("13800060003", "dialog_image");
        toast("领取成功");
        phone.tap("tab_yuyue");
        phone.row("allpro_rv1", 1, null);
        fillPrivate(phone, 0);
        phone.tap("prorder_btn");
        assertEquals("-¥100.00", text(phone, "tv_size"));
        assertEquals("¥4700.00", text(phone, "tv_money"));
        phone.tap("ll_discount_dialog");
        assertTrue(phone.screen().contains("tv_name=新人专享券"));
        phone.tap("tv_but_no");
        assertEquals("¥4800.00", text(phone, "tv_money"));
        phone.tap("ll_discount_dialog");
        phone.row("discount_rv", 0, null);
        phone.tap("but_next");
        assertEquals("¥4700.00", text(phone, "tv_money"));
        submit(phone);
        phone.back();
        assertTrue(orders(phone).contains("tv_order_money=¥4700.00"));
    }

    @Test
    public void offlineSubmitShowsTheNetworkDialogAndLoggedOutSubmitLogsInThenReprices() {
        // Logs out through settings, so step 2 shows no coupon and the base price 1200.
        Phone phone = start("13800060004", "dialog_image");
        phone.tap("tab_my");
        phone.tap("rel_setting");
        phone.tap("tv_out");
        phone.tap("dialog_ok");
        phone.back();
        phone.tap("tab_yuyue");
        phone.row("allpro_rv1", 0, null);
        fillPrivate(phone, 0);
        phone.tap("prorder_btn");
        assertEquals("暂无优惠券", text(phone, "tv_size"));
        assertEquals("¥1200.00", text(phone, "tv_money"));
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // Keeps the online NetworkInfo so it can be restored. Setting null makes the submit show
        // the no-network dialog instead of sending.
        shadowOf(cm).setActiveNetworkInfo(null);
        Session.pause();
        phone.tap("but_to_order");
        assertEquals("当前无网络,请去打开网络设置", text(phone, "dialog_message"));
        phone.tap("dialog_cancel");
        shadowOf(cm).setActiveNetworkInfo(online);
        Session.pause();
        // Logged out, submit leads to the login page. After an SMS login step 2 is repriced with
        // the coupon claimed at start: 1200 − 100 = 1100.
        phone.tap("but_to_order");
        phone.type("login_edt1", "13800060004");
        Session.pause();
        phone.tap("login_yzm");
        Session.pause();
        phone.type("login_edt2", Phone.server.smsCode("13800060004"));
        Session.pause();
        phone.tap("login_btn");
        assertEquals("-¥100.00", text(phone, "tv_size"));
        assertEquals("¥1100.00", text(phone, "tv_money"));
    }

    @Test
    public void stepOneRefusesMissingFieldsAndKeepsThePeopleCountInBounds() {
        Phone phone = Phone.start();
        phone.tap("agree_ok");
        phone.tap("tab_yuyue");
        phone.row("allpro_rv1", 0, null);
        // Each triple holds a field id, the value to type and the toast expected after tapping
        // next, and a null id taps with nothing typed. Fields are checked in order, so each fix
        // reveals the next message. A six-digit phone gives the same toast as an empty one.
        String[][] steps = {{null, null, "请输入鉴定关系"}, {"prorder_guanxi", "12", "鉴定关系不能为纯数字"},
                {"prorder_guanxi", "父子", "请输入邮寄姓名"}, {"prorder_nameedt", "张三", "请输入邮寄手机号码"},
                {"prorder_phoneedt", "139123", "请输入邮寄手机号码"}, {"prorder_phoneedt", "13912345678", "请选择邮寄省市区"}};
        for (String[] s : steps) {
            if (s[0] != null) {
                phone.type(s[0], s[1]);
            }
            phone.tap("prorder_btn");
            toast(s[2]);
        }
        // Minus at 2 leaves the count at 2, and 100 plus taps stop at 99.
        phone.tap("ptorder_jian");
        assertEquals("2", text(phone, "tv_num"));
        for (int i = 0; i < 100; i++) {
            phone.tap("ptorder_jia");
        }
        assertEquals("99", text(phone, "tv_num"));
        phone.back();
        // The judicial form checks relation, person name, time and then region. With no region
        // chosen the page never moves on to PostOrder2Activity.
        phone.row("allpro_rv2", 0, null);
        phone.type("prorder_guanxi", "父子");
        phone.tap("prorder_btn");
        toast("请输入鉴定人姓名");
        phone.type("ed_sf_name", "李四");
        phone.type("prorder_phone", "13912345678");
        phone.tap("prorder_btn");
        toast("请选择鉴定时间");
        phone.tap("ptorder_timerl");
        phone.row("dialog_list", 0, null);
        phone.tap("prorder_btn");
        toast("请选择鉴定地区");
        assertFalse(phone.screen().contains("PostOrder2Activity"));
    }
}
