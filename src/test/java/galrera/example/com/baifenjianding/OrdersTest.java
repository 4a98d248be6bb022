/*
 * Robolectric tests of 我的订单: the order list with its four tabs, the private and judicial order
 * detail pages, and the cashier. Orders are created on the server with order() and moved on by the
 * back office with office(), so each test reaches its state without booking through the UI. Each
 * test logs in with its own number. tab() both selects a tab and reads its rows, and checks that
 * the list and the empty view are never shown together. awaitToast polls for toasts that arrive
 * only after a network reply.
 */
package galrera.example.com.baifenjianding;

import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import phone.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    /**
     * A judicial order for project 5 at lab 1, with a contact and an expected date and no sampling
     * fields.
     */
    static final String SF = "{\"projectId\":5,\"number\":2,\"relation\":\"父子\",\"realName\":\"李四\",\"phone\":\"13900000001\","
            + "\"expectDate\":\"2030-01-01  上午\",\"appraisalId\":1}";

    /** A private order for project 1 (个人亲子鉴定), 2 (孕期, 3 instalments), 3 (兄弟姐妹) or 4 (祖孙); self sampling. */
    static String ys(int project) {
        return "{\"projectId\":" + project + ",\"number\":2,\"relation\":\"父子\",\"samplingType\":1,\"samplingAddressee\":\"张三\","
                + "\"samplingPhone\":\"13900000000\",\"samplingProvince\":\"广东省\",\"samplingCity\":\"广州市\","
                + "\"samplingArea\":\"天河区\",\"samplingAddress\":\"体育西路1号\"}";
    }

    /** Setup only (booking has its own test): POST /api/order/createOrder as the logged-in user; the order id. */
    static int order(String json) {
        // Keeps only the digits after "orderId":. If the reply has no such key, the whole reply is
        // left and parseInt throws NumberFormatException.
        return Integer.parseInt(Session.post("/api/order/createOrder", json).replaceAll(".*\"orderId\":(\\d+).*", "$1"));
    }

    /** The back office's step for an order, e.g. office("pay", 3, ""), office("advance", 3, ",\"reportStatus\":7"). */
    static void office(String action, int orderId, String more) {
        // more is spliced in just before the closing brace, so it must start with a comma, as in
        // the examples above.
        Session.backoffice(action, "{\"orderId\":" + orderId + more + "}");
    }

    /** Logged in; the home's once-per-launch popup has come up and is closed, so it can't appear amid later steps. */
    static Phone login(String number) {
        Phone phone = Session.login(number);
        // Waits a second so that the popup, if it comes, is already up when it is checked for.
        phone.wait(1000);
        if (phone.dialog() != null) phone.tap("dialog_close");
        return phone;
    }

    static String text(Phone phone, String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    /** The page of tab n of 我的订单. */
    static View page(Phone phone, int n) {
        // Takes page n from the adapter of order_vp; callers show the tab first, as tab() does,
        // before reading its view.
        return ((FragmentPagerAdapter) ((ViewPager) phone.find("order_vp")).getAdapter()).getItem(n).getView();
    }

    /** Shows tab n of 我的订单; its rows as "name status", or [] when the page shows its empty state. */
    static List<String> tab(Phone phone, int n) {
        phone.row("order_tab", n, null);
        View page = page(phone, n);
        RecyclerView rv = page.findViewById(R.id.order_rv);
        List<String> rows = new ArrayList<>();
        // Either the list or the empty view is shown, never both and never neither.
        assertEquals(rv.isShown(), !page.findViewById(R.id.ll_no_order).isShown());
        // Reads only the rows the RecyclerView has laid out as children, so a long list gives just
        // the rows on screen.
        for (int i = 0; rv.isShown() && i < rv.getChildCount(); i++) {
            View r = rv.getChildAt(i);
            rows.add(((TextView) r.findViewById(R.id.tv_order_name)).getText() + " " + ((TextView) r.findViewById(R.id.tv_order_type)).getText());
        }
        return rows;
    }

    static void awaitToast(Phone phone, String text) {
        // Tries at most 50 rounds of pause and settle, about 27.5 s of sleeping at 550 ms each;
        // the final assert reports the last toast seen.
        for (int i = 0; i < 50 && !text.equals(getTextOfLatestToast()); i++) {
            Session.pause();
            phone.settle();
        }
        assertEquals(text, getTextOfLatestToast());
    }

    @Test
    public void cancelThenDeleteFromTheDetailsAndEachTabShowsItsOrders() {
        Phone phone = login("13800008001");
        order(ys(1));
        int paid = order(ys(3)), done = order(ys(4));
        office("pay", paid, "");
        office("pay", done, "");
        // With reportStatus 11 the order is listed as 已完成 below.
        office("advance", done, ",\"reportStatus\":11");
        phone.tap("tab_my");
        phone.tap("rel_my_order");
        // Tab 0 lists every order, newest first; tabs 1 to 3 each hold the one order in their
        // status.
        assertEquals(Arrays.asList("祖孙鉴定 已完成", "兄弟姐妹鉴定 已支付", "个人亲子鉴定 待支付"), tab(phone, 0));
        assertEquals(Collections.singletonList("个人亲子鉴定 待支付"), tab(phone, 1));
        assertEquals(Collections.singletonList("兄弟姐妹鉴定 已支付"), tab(phone, 2));
        assertEquals(Collections.singletonList("祖孙鉴定 已完成"), tab(phone, 3));

        tab(phone, 1);
        phone.row("order_rv", 0, null);
        assertEquals("待支付", text(phone, "tv_head_type"));
        // On an unpaid order btn1 cancels it once the dialog is confirmed, and the tabs then
        // reload.
        phone.tap("order_ys_btn1");
        assertEquals("是否取消订单?", text(phone, "dialog_message"));
        phone.tap("dialog_ok");
        assertEquals("订单已取消", getTextOfLatestToast());
        assertEquals(Collections.emptyList(), tab(phone, 1));
        // The cancelled order leaves tab 1 but keeps its place in tab 0, at index 2.
        assertEquals("个人亲子鉴定 已取消", tab(phone, 0).get(2));

        // Reopening the cancelled order shows btn1 as delete, and deleting removes the order from
        // tab 0.
        phone.row("order_rv", 2, null);
        assertEquals("已取消", text(phone, "tv_head_type"));
        assertEquals("删除订单", text(phone, "order_ys_btn1"));
        phone.tap("order_ys_btn1");
        assertEquals("是否删除订单?", text(phone, "dialog_message"));
        phone.tap("dialog_ok");
        assertEquals("订单已删除", getTextOfLatestToast());
        assertEquals(Arrays.asList("祖孙鉴定 已完成", "兄弟姐妹鉴定 已支付"), tab(phone, 0));
    }

    @Test
    public void payingLeavesTheOrderAwaitingPayment() {
        Phone phone = login("13800008002");
        order(ys(1));
        phone.tap("tab_my");
        phone.tap("rel_my_order");
        phone.row("order_rv", 0, null);
        assertEquals("¥1200.00", text(phone, "tv_pay_money"));
        phone.drag("image_customer", 0, 120); // a straight drag moves the chat icon and opens nothing
        assertTrue(phone.screen().startsWith("== OrderYsDetailsActivity"));
        phone.tap("order_ys_btn3");
        assertEquals("收银台", text(phone, "title_tv"));
        assertEquals("1200.00", text(phone, "pay_money"));
        // The cashier's countdown starts near 30 minutes; accepting 29 covers a second ticking by
        // before the read.
        assertTrue(text(phone, "pay_time").matches("00:(29|30):\\d\\d"));
        assertFalse("WeChat is off on the server", phone.screen().contains("pay_wx"));
        Session.pause();
        // The server refuses this payment; after going back the order is still unpaid and still
        // offers pay.
        phone.tap("pay_btn");
        awaitToast(phone, "支付失败");
        phone.back();
        assertEquals("待支付", text(phone, "tv_head_type"));
        assertEquals("立即支付", text(phone, "order_ys_btn3"));
    }

    @Test
    public void afterTheBackOfficePaymentTheOrderShowsPaid() {
        Phone phone = login("13800008003");
        int id = order(ys(1));
        phone.tap("tab_my");
        phone.tap("rel_my_order");
        assertEquals(Collections.emptyList(), tab(phone, 2));
        // Going back and reopening the list after the back office pays makes the list load again
        // and show the new state.
        phone.back();
        office("pay", id, "");
        phone.tap("rel_my_order");
        assertEquals(Collections.emptyList(), tab(phone, 1));
        assertEquals(Collections.singletonList("个人亲子鉴定 已支付"), tab(phone, 2));
        phone.row("order_rv", 0, null);
        String screen = phone.screen();
        assertEquals("已支付", text(phone, "tv_head_type"));
        assertEquals("实付金额", text(phone, "tv_pay"));
        assertEquals("鉴定进度", text(phone, "order_ys_btn2"));
        // A paid order shows neither the cancel nor the pay button, only the progress one.
        assertFalse(screen, screen.contains("order_ys_btn3") || screen.contains("order_ys_btn1"));
        phone.tap("order_ys_btn2");
        assertEquals("鉴定详情", text(phone, "title_tv"));
        assertEquals("个人亲子鉴定", text(phone, "jddetl_title"));
    }

    @Test
    public void anInstalmentOrderListsItsBills() {
        Phone phone = login("13800008004");
        // One back-office payment settles the first of three instalments, so the list shows period
        // 2 of 3.
        office("pay", order(ys(2)), "");
        phone.tap("tab_my");
        phone.tap("rel_my_order");
        assertTrue(phone.screen().contains("tv_order_type=分期支付中 tv_order_name=孕期亲子鉴定"));
        assertTrue(phone.screen().contains("tv_fq=期数：2/3 tv_state=未逾期"));
        phone.row("order_rv", 0, null);
        assertEquals("分期支付", text(phone, "tv_payModel"));
        assertEquals("2/3", text(phone, "tv_pay_size"));
        assertEquals("¥1600.00", text(phone, "tv_pay_now"));
        phone.tap("tv_fq");
        String screen = phone.screen();
        for (int i = 1; i <= 3; i++) {
            // Each bill as its row reads in the dump: three bills of 1600.00, only the first paid;
            // tv_time may be any text without spaces.
            String bill = "tv_size=" + i + " tv_money=1600.00 tv_time=\\S+ tv_yq=未逾期 tv_pay=" + (i == 1 ? "已支付" : "待支付");
            // (?s) lets .* cross lines, so a bill may sit on any line, and the \n makes it end
            // that line.
            assertTrue(screen, screen.matches("(?s).*" + bill + "\n.*"));
        }
        phone.tap("but_next");
        assertEquals("1600.00", text(phone, "pay_money"));
    }

    @Test
    public void aJudicialOrderPaysThisOrderAndShowsItsAssignedLab() {
        Phone phone = login("13800008005");
        // The first order is paid and then scheduled to a lab; the second stays unpaid until later
        // in the test.
        int scheduled = order(SF);
        office("pay", scheduled, "");
        office("schedule", scheduled, "");
        int other = order(SF);
        phone.tap("tab_my");
        phone.tap("rel_my_order");
        // Row 0 is the newer, unpaid order, so it shows the expected lab and no assigned one.
        phone.row("order_rv", 0, null);
        assertEquals("期望鉴定所", text(phone, "tv_expect"));
        assertEquals("广州明鉴司法鉴定所", text(phone, "order_sf_city"));
        assertFalse(phone.screen().contains("tv_from_name"));
        assertFalse("no blank fee block", phone.screen().contains("tv_sf_money"));
        phone.drag("image_customer", 90, 0);
        assertTrue(phone.screen().startsWith("== OrderSfDetailsActivity"));
        phone.tap("order_sf_btn3");
        assertEquals("2500.00", text(phone, "pay_money"));
        assertTrue(text(phone, "pay_time").matches("00:(29|30):\\d\\d"));
        Session.pause();
        phone.tap("pay_btn");
        awaitToast(phone, "支付失败");
        // The back office pays the order behind the cashier's back, so going back to the details
        // must show it paid, with only the progress button.
        office("pay", other, "");
        phone.back();
        String paid = phone.screen();
        assertTrue(paid, paid.contains("order_sf_btn2") && !paid.contains("order_sf_btn1") && !paid.contains("order_sf_btn3"));
        phone.back();

        // Row 1 is the scheduled order, which shows the assigned lab's name, phone, date and
        // address.
        phone.row("order_rv", 1, null);
        assertEquals("已支付", text(phone, "tv_head_type"));
        assertEquals("广州明鉴司法鉴定所", text(phone, "tv_from_name"));
        assertEquals("02038881234", text(phone, "tv_from_phone"));
        assertEquals("2030-01-01  上午", text(phone, "tv_from_time"));
        assertEquals("广东省广州市天河区天河路385号", text(phone, "tv_from_dizhi"));
        phone.tap("ll_from");
        assertEquals("地址复制成功", getTextOfLatestToast());
        ClipboardManager cm = (ClipboardManager) phone.top().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("广东省广州市天河区天河路385号", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void listsShowAnEmptyStateAndLoadMoreByPagesOfTen() {
        Phone phone = login("13800008006");
        phone.tap("tab_my");
        phone.tap("rel_my_order");
        for (int t = 0; t < 4; t++) assertEquals(Collections.emptyList(), tab(phone, t));
        phone.back();
        // Twelve orders make two pages of ten.
        for (int i = 0; i < 12; i++) order(ys(1));
        phone.tap("rel_my_order");
        RecyclerView rv = (RecyclerView) phone.find("order_rv");
        assertEquals(10, rv.getAdapter().getItemCount());
        phone.more("order_cf");
        // The 1600 ms wait outlasts the 1.5 s delay before the next page arrives.
        phone.wait(1600);
        assertEquals(12, rv.getAdapter().getItemCount());
        rv.scrollToPosition(11);
        phone.settle();
        // After scrolling, the last laid-out row is at position 11, so all twelve rows can be
        // reached.
        assertEquals(12, rv.getLayoutManager().getPosition(rv.getChildAt(rv.getChildCount() - 1)) + 1);
        phone.more("order_cf");
        // Once every order is loaded, another load-more only shows a toast.
        assertEquals("已加载全部", getTextOfLatestToast());
        for (int t : new int[]{1, 2, 1}) tab(phone, t); // 全部's page is made anew, from page 1
        assertEquals(10, ((RecyclerView) page(phone, 0).findViewById(R.id.order_rv)).getAdapter().getItemCount());
        for (int t = 0; t < 4; t++) {
            tab(phone, t);
            // Starts a pull-to-refresh on each tab, then leaves before any of them completes;
            // MainActivity must still be on top once the refreshes land.
            phone.pull("order_cf");
        }
        phone.back(); // before the refreshes' 1.5 s delay ends
        phone.wait(1600);
        assertEquals("MainActivity", phone.top().getClass().getSimpleName());
    }

    @Test
    public void payingShowsTheServersRefusalAndNeedsTheNetwork() {
        Phone phone = login("13800008007");
        int id = order(ys(1));
        phone.tap("tab_my");
        phone.tap("rel_my_order");
        phone.row("order_rv", 0, null);
        phone.tap("order_ys_btn3");
        // The back office pays the order while the cashier is open, so the app's pay request is
        // refused because of the order's status.
        office("pay", id, "");
        Session.pause();
        phone.tap("pay_btn");
        assertEquals("订单当前状态不可支付", getTextOfLatestToast());

        // Clears toasts so the null check at the end sees only what happens from here on.
        ShadowToast.reset();
        // With no active network, tapping pay shows a dialog instead of calling the server.
        shadowOf((ConnectivityManager) phone.top().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Session.pause();
        phone.tap("pay_btn");
        assertEquals("当前无网络,请去打开网络设置", text(phone, "dialog_message"));
        phone.tap("dialog_cancel");
        Session.pause();
        phone.settle();
        assertNull("no payment is tried", getTextOfLatestToast());
    }
}
