/*
 * Follows appraisal orders after payment. Each test logs in through OrdersTest, creates an order,
 * and uses office back-office calls on that order to pay it, advance its report status, schedule
 * it or attach a report. It then opens the private-progress, judicial or report pages and checks
 * buttons, timeline rows, dialogs and toasts. The fields phone and id are per-test state: id comes
 * from order(...) and must be set before any office call that acts on it.
 */
package galrera.example.com.baifenjianding;

import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import phone.Phone;

import static galrera.example.com.baifenjianding.OrdersTest.SF;
import static galrera.example.com.baifenjianding.OrdersTest.office;
import static galrera.example.com.baifenjianding.OrdersTest.order;
import static galrera.example.com.baifenjianding.OrdersTest.text;
import static galrera.example.com.baifenjianding.OrdersTest.ys;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

@RunWith(RobolectricTestRunner.class)
public class AppraisalsTest {
    /**
     * Set at the start of each test, either by progress or directly. id is passed to every later
     * office call of that test.
     */
    private Phone phone;
    private int id;

    /** Logged in with a private order the back office has paid and moved to that stage; its progress page open. */
    private void progress(String number, int reportStatus) {
        phone = OrdersTest.login(number);
        id = order(ys(1));
        office("pay", id, "");
        // A reportStatus of 1 skips the advance call and leaves the order at the stage right after
        // payment. Higher values are appended to the payload as an extra JSON field, e.g. 3 gives
        // ,"reportStatus":3.
        if (reportStatus > 1) office("advance", id, ",\"reportStatus\":" + reportStatus);
        phone.tap("tab_my");
        phone.tap("rel_jd_ys");
        open();
    }

    /** Opens row 0 of the appraisal list; lets the page's 500 ms check for its WeChat prompt pass. */
    private void open() {
        Session.pause();
        phone.row("jd_ry", 0, null);
        phone.wait(600);
    }

    private void tapNext() {
        // Every tap of the next-step button goes through this helper, with the same
        // Session.pause() call that open makes before its row tap.
        Session.pause();
        phone.tap("but_next");
    }

    @Test
    public void samplingIsConfirmedDone() {
        progress("13800009001", 1);
        // On the first stage the page opens with the customer-service prompt, which is closed
        // before anything else is tapped.
        assertEquals("添加客服微信，及时了解采样和鉴定进度", text(phone, "dialog_message"));
        phone.tap("dialog_close");
        phone.drag("image_customer", 0, 120); // a straight drag moves the chat icon and opens nothing
        String screen = phone.screen();
        assertTrue(screen, screen.startsWith("== JdDetailsYSActivity"));
        assertTrue(screen, screen.contains("jddetl_title TextView \"个人亲子鉴定\""));
        // Timeline row 0 is the sampling step. Confirming it turns the button into courier entry
        // and makes row 1 the mailing step.
        assertTrue(screen, screen.contains("[0] item_name=采集样本 item_status=待采样"));
        assertEquals("广东省广州市天河区科韵路16号信息港A座5楼", text(phone, "from_address"));
        phone.tap("jddetl_copy");
        assertEquals("复制成功", getTextOfLatestToast());
        assertEquals("我已完成采样", text(phone, "but_next"));
        tapNext();
        assertEquals("是否完成采样?", text(phone, "dialog_message"));
        phone.tap("dialog_ok");
        assertEquals("录入邮寄单号", text(phone, "but_next"));
        assertTrue(phone.screen().contains("[1] item_name=寄回样本 item_status=待邮寄"));
    }

    @Test
    public void theCourierIsEnteredThenChanged() {
        // At status 2 the dialog checks for the company first and the number second, so each toast
        // appears only after the previous gap is filled.
        progress("13800009002", 2);
        phone.tap("dialog_close");
        tapNext();
        phone.tap("dialog_ok");
        assertEquals("请选择快递公司", getTextOfLatestToast());
        phone.row("dialog_list", 0, null);
        phone.tap("dialog_ok");
        assertEquals("请输入快递单号", getTextOfLatestToast());
        phone.type("dialog_number", "SF1001");
        phone.tap("dialog_ok");
        // Waits 300 ms before reading the result dialog, as after each courier submission in this
        // test.
        phone.wait(300);
        assertEquals("单号已录入\n请耐心等待百分鉴定签收", text(phone, "dialog_message"));
        phone.tap("dialog_ok");
        assertEquals("修改邮寄单号", text(phone, "but_next"));
        // item_kd on timeline row 2 shows the stored courier. It is checked after the first entry
        // and again after the change.
        phone.row("jd_recycler", 2, "item_kd");
        assertEquals("快递公司：顺丰速运", text(phone, "dialog_company"));
        assertEquals("快递单号：SF1001", text(phone, "dialog_number"));
        phone.tap("dialog_ok");

        tapNext();
        // Reopening the courier dialog pre-fills the stored number. List row 2 then picks a
        // different company than row 0.
        assertEquals("SF1001", text(phone, "dialog_number"));
        phone.row("dialog_list", 2, null);
        phone.type("dialog_number", "JD2002");
        phone.tap("dialog_ok");
        phone.wait(300);
        assertEquals("单号已修改\n请耐心等待百分鉴定签收", text(phone, "dialog_message"));
        phone.tap("dialog_ok");
        phone.row("jd_recycler", 2, "item_kd");
        assertEquals("快递公司：京东物流", text(phone, "dialog_company"));
        assertEquals("快递单号：JD2002", text(phone, "dialog_number"));
        phone.tap("dialog_ok");

        // Expiring this phone's login makes the next courier submission answer with the
        // expired-login toast and return the app to MainActivity.
        Session.backoffice("expire", "{\"phone\":\"13800009002\"}");
        tapNext();
        phone.type("dialog_number", "JD3003");
        phone.tap("dialog_ok");
        phone.wait(300);
        assertEquals("登录已过期，请重新登录", getTextOfLatestToast());
        assertTrue(phone.screen(), phone.screen().startsWith("== MainActivity"));
    }

    @Test
    public void theResultIsConfirmedAfterTheLabAdvancesIt() {
        // At status 3 the button still offers to change the courier number. Advancing to 7 with
        // report courier fields turns the reopened page to result confirmation, and row 5 shows
        // SF9009.
        progress("13800009003", 3);
        assertEquals("修改邮寄单号", text(phone, "but_next"));
        phone.back();
        office("advance", id, ",\"reportStatus\":7,\"reportCourierCompany\":\"顺丰速运\",\"reportCourierNumber\":\"SF9009\"");
        open();
        assertEquals("鉴定结果确认", text(phone, "but_next"));
        phone.row("jd_recycler", 5, "item_kd");
        assertEquals("快递单号：SF9009", text(phone, "dialog_number"));
        phone.tap("dialog_ok");
        // Confirming the result removes but_next, marks timeline row 6 done, and the list entry
        // shows 已完成.
        tapNext();
        phone.tap("dialog_ok");
        assertEquals("服务已完成", getTextOfLatestToast());
        String screen = phone.screen();
        assertFalse(screen, screen.contains("but_next"));
        assertTrue(screen, screen.contains("[6] item_name=鉴定完成 item_status=已完成"));
        phone.back();
        assertTrue(phone.screen().contains("me_jd_progress=已完成"));
    }

    @Test
    public void anObjectionIsFiled() {
        // Status 7 opens at result confirmation. The objection form checks content before the
        // phone number and, once submitted, leaves the page without a next button.
        progress("13800009004", 7);
        tapNext();
        phone.tap("dialog_objection");
        phone.tap("tv_submit");
        assertEquals("请填写异议内容", getTextOfLatestToast());
        phone.type("ed_content", "报告与实际不符");
        phone.tap("tv_submit");
        assertEquals("请填写联系电话", getTextOfLatestToast());
        phone.type("ed_phone", "13900000000");
        phone.tap("tv_submit");
        assertEquals("异议已提交", getTextOfLatestToast());
        String screen = phone.screen();
        assertTrue(screen, screen.startsWith("== JdDetailsYSActivity"));
        assertFalse(screen, screen.contains("but_next"));
        phone.back();
        assertTrue(phone.screen().contains("me_jd_progress=异议处理中"));
    }

    @Test
    public void theAppraisalFeeIsPaidFromTheProgressPage() {
        phone = OrdersTest.login("13800009008");
        id = order(ys(2));
        office("pay", id, "");
        // A two-person project, ys(2), advanced to status 5 asks for the appraisal fee, shown as
        // 1600.00.
        office("advance", id, ",\"reportStatus\":5");
        phone.tap("tab_my");
        phone.tap("rel_jd_ys");
        open();
        assertEquals("支付鉴定费", text(phone, "but_next"));
        tapNext();
        assertEquals("1600.00", text(phone, "pay_money"));
        // pay_time starts with a whole number of hours before a colon, and integer division by 24
        // turns it into days. For example 1430 hours gives 59.
        assertEquals("the second bill is due in 59-60 days", 59, Integer.parseInt(text(phone, "pay_time").split(":")[0]) / 24);
    }

    @Test
    public void aJudicialRecordShowsItsAppointmentOnceScheduled() {
        phone = OrdersTest.login("13800009005");
        // A judicial order, SF, appears under rel_jd_sf. Before scheduling, both name and time
        // read 预约中 and the navigation link is absent.
        id = order(SF);
        office("pay", id, "");
        phone.tap("tab_my");
        phone.tap("rel_jd_sf");
        assertTrue(phone.screen().contains("me_jd_progress=预约中"));
        open();
        assertEquals("添加客服微信，及时了解预约和鉴定进度", text(phone, "dialog_message"));
        phone.tap("dialog_close");
        phone.drag("image_customer", 0, 120);
        assertTrue(phone.screen().startsWith("== JdDetailsSFActivity"));
        phone.tap("image_customer");
        assertTrue(phone.screen().startsWith("== ServiceActivity"));
        phone.back();
        assertEquals("预约中", text(phone, "tv_sf_name"));
        assertEquals("预约中", text(phone, "tv_sf_time"));
        assertFalse(phone.screen().contains("tv_to_baidu"));
        phone.back();

        // Scheduling fills the lab name, phone, time and address. The reopened page then shows the
        // navigation link, and tapping ll_from copies the address.
        office("schedule", id, "");
        open();
        phone.tap("dialog_close");
        assertEquals("广州明鉴司法鉴定所", text(phone, "tv_sf_name"));
        assertEquals("02038881234", text(phone, "tv_sf_phone"));
        assertEquals("2030-01-01  上午", text(phone, "tv_sf_time"));
        assertEquals("广东省广州市天河区天河路385号", text(phone, "tv_sf_from"));
        assertEquals("导航", text(phone, "tv_to_baidu"));
        phone.tap("ll_from");
        assertEquals("地址复制成功", getTextOfLatestToast());
        phone.back();
        assertTrue(phone.screen().contains("me_jd_progress=已预约"));
        assertTrue(phone.screen().contains("tv_jd_name=广州明鉴司法鉴定所"));
    }

    @Test
    public void aReportShowsOpensAndIsDeleted() {
        phone = OrdersTest.login("13800009006");
        id = order(ys(1));
        office("pay", id, "");
        // A report with two images opens a viewer counting 1/2, and swiping to page index 1 shows
        // 2/2.
        office("report", id, ",\"images\":[\"/files/blank.png\",\"/files/blank.png\"]");
        phone.tap("tab_my");
        phone.tap("rel_my_question");
        assertTrue(phone.screen().contains("tv_project_name=个人亲子鉴定 tv_time=上传时间:"));
        phone.row("bg_recycler", 0, "tv_look");
        assertEquals("1/2", text(phone, "tv_image_num"));
        phone.swipe("viewPager", 1);
        assertEquals("2/2", text(phone, "tv_image_num"));
        phone.back();
        phone.row("bg_recycler", 0, "tv_delete");
        assertEquals("是否删除此报告?", text(phone, "dialog_message"));
        phone.tap("dialog_ok");
        assertEquals("删除成功", getTextOfLatestToast());
        assertEquals("暂无报告", text(phone, "tv_no_add"));
    }

    @Test
    public void deletingAReportAfterLoadingMoreReloadsTheFirstPage() {
        phone = OrdersTest.login("13800009009");
        // Eleven reported orders are more than the ten the first page holds, so 10 rows load first
        // and pulling for more brings 11. After one deletion the list reloads from the first page,
        // and the ten that remain fit on it.
        for (int i = 0; i < 11; i++) {
            id = order(ys(1));
            office("pay", id, "");
            office("report", id, ",\"images\":[\"/files/blank.png\"]");
        }
        phone.tap("tab_my");
        phone.tap("rel_my_question");
        RecyclerView rv = (RecyclerView) phone.find("bg_recycler");
        assertEquals(10, rv.getAdapter().getItemCount());
        phone.more("bg_cf");
        phone.wait(1600);
        assertEquals(11, ((RecyclerView) phone.find("bg_recycler")).getAdapter().getItemCount());
        phone.row("bg_recycler", 0, "tv_delete");
        phone.tap("dialog_ok");
        assertEquals(10, ((RecyclerView) phone.find("bg_recycler")).getAdapter().getItemCount());
    }

    @Test
    public void emptyListsAndAReportWithoutFiles() {
        phone = OrdersTest.login("13800009007");
        phone.tap("tab_my");
        phone.tap("rel_jd_ys");
        assertTrue(phone.find("ll_no_jd").isShown());
        phone.back();
        phone.tap("rel_my_question");
        assertEquals("暂无报告", text(phone, "tv_no_add"));
        phone.back();
        id = order(ys(1));
        office("pay", id, "");
        // A report with no images is listed, but tv_look only shows a toast instead of opening the
        // viewer.
        office("report", id, "");
        phone.tap("rel_my_question");
        phone.row("bg_recycler", 0, "tv_look");
        assertEquals("暂无报告可查", getTextOfLatestToast());
    }
}
