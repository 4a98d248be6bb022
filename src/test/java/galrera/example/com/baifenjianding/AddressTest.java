/*
 * Drives the address book through the Robolectric-hosted app. A shared setup logs in, opens the
 * address list and adds two entries through the new-address form. The tests then set a default,
 * edit and delete an entry, reject a malformed phone number, and pick an address to fill a booking
 * form. Checks read the screen dump from Phone.screen(), view texts and the latest toast. The text
 * and toast helpers and the logged-in start come from BookingTest.
 */
package galrera.example.com.baifenjianding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import phone.Phone;

import static galrera.example.com.baifenjianding.BookingTest.text;
import static galrera.example.com.baifenjianding.BookingTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Address book, edit an address, pick one for an order. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    /** Logged in, on 我的 → 地址, with two addresses added: 张三 (Beijing, the first, so the default) and 李四 (Guangdong). */
    static Phone addressBook(String number) {
        Phone phone = BookingTest.start(number, "dialog_close");
        phone.tap("tab_my");
        phone.tap("rel_add");
        assertEquals("我的地址", text(phone, "title_tv"));
        // Province index 0 picks the first region of the first province, which the assertion below
        // shows as 北京市北京市东城区. Index 2 gives 广东省广州市天河区 for the second entry.
        add(phone, "张三", "13912345678", 0, "长安街1号");
        add(phone, "李四", "13912345679", 2, "天河路2号");
        return phone;
    }

    /**
     * Fills the new-address form field by field and picks a region: the list row chooses the
     * province and button1 confirms the picker. It then saves and asserts the save toast, so a
     * failed save stops the test here rather than at a later row check.
     */
    static void add(Phone phone, String name, String tel, int province, String street) {
        phone.tap("tv_add");
        assertEquals("新建地址", text(phone, "title_tv"));
        phone.type("ed_name", name);
        phone.type("ed_phone", tel);
        phone.tap("ll_city");
        phone.row("text1", province, null);
        phone.tap("button1");
        phone.type("ed_from", street);
        phone.tap("login_btn");
        toast("保存成功");
    }

    /**
     * Cuts the screen dump to the lines between the add_rv RecyclerView header and the tv_add
     * line, then splits them into one string per row. An index past the end returns "", which lets
     * the delete test check that row 1 is gone. If the header is absent, the first split has no
     * [1] and this throws.
     */
    static String row(Phone phone, int n) {
        String[] rows = phone.screen().split("\n    add_rv RecyclerView\n")[1].split("\n    tv_add")[0].split("\n");
        return n < rows.length ? rows[n] : "";
    }

    @Test
    public void addTwoMakeTheSecondDefaultEditOneDeleteOne() {
        Phone phone = addressBook("13800070001");
        assertTrue(row(phone, 0), row(phone, 0).contains("add_name=张三 add_phone=13912345678 tv_def=默认 add_address=北京市北京市东城区长安街1号"));
        assertTrue(row(phone, 1), row(phone, 1).contains("add_name=李四 add_phone=13912345679 add_address=广东省广州市天河区天河路2号"));
        // Tapping ll_mr inside row 1 makes 李四 the default, and the next two checks confirm the 默认
        // tag moved off row 0.
        phone.row("add_rv", 1, "ll_mr");
        assertTrue(row(phone, 1), row(phone, 1).contains("李四 add_phone=13912345679 tv_def=默认"));
        assertTrue(row(phone, 0), !row(phone, 0).contains("默认 add_address"));
        // ll_bj opens the edit page with the stored region already shown, space-separated in
        // tv_city. Only the street is changed, and saving returns to the list.
        phone.row("add_rv", 0, "ll_bj");
        assertEquals("编辑地址", text(phone, "title_tv"));
        assertEquals("北京市 北京市 东城区", text(phone, "tv_city"));
        phone.type("ed_from", "长安街9号");
        phone.tap("login_btn");
        assertTrue(row(phone, 0), row(phone, 0).contains("add_address=北京市北京市东城区长安街9号"));
        // ll_de asks for confirmation first. After deletion the remaining entry moves up to row 0
        // and row 1 reads "".
        phone.row("add_rv", 0, "ll_de");
        assertEquals("确定删除该地址吗?", text(phone, "dialog_message"));
        phone.tap("dialog_ok");
        toast("删除成功");
        assertTrue(row(phone, 0), row(phone, 0).contains("add_name=李四"));
        assertEquals("", row(phone, 1));
    }

    @Test
    public void aBadPhoneIsRefused() {
        Phone phone = BookingTest.start("13800070002", "dialog_close");
        phone.tap("tab_my");
        phone.tap("rel_add");
        phone.tap("tv_add");
        phone.type("ed_name", "王五");
        phone.type("ed_phone", "1391234");
        phone.tap("login_btn");
        toast("请输入正确的手机号");
        assertEquals("新建地址", text(phone, "title_tv"));
        phone.back();
        // The header followed directly by tv_add means the list has no rows, so the refused form
        // saved nothing.
        assertTrue(phone.screen().contains("add_rv RecyclerView\n    tv_add"));
    }

    @Test
    public void theDefaultAddressPrefillsABookingAndPickModeFillsAnother() {
        Phone phone = addressBook("13800070003");
        // Back returns to the main page. The booking form then opens already filled from the
        // default address, 张三, the first one added.
        phone.back();
        phone.tap("tab_yuyue");
        phone.row("allpro_rv1", 0, null);
        assertEquals("张三", text(phone, "prorder_nameedt"));
        assertEquals("北京市北京市东城区", text(phone, "prorder_ssqedt"));
        // tv_from opens the address list in pick mode, titled 选择地址. Tapping ll_order on row 1
        // fills all four booking fields from 李四 and relabels the button 修改地址.
        phone.tap("tv_from");
        assertEquals("选择地址", text(phone, "title_tv"));
        phone.row("add_rv", 1, "ll_order");
        assertEquals("修改地址", text(phone, "tv_from"));
        assertEquals("李四", text(phone, "prorder_nameedt"));
        assertEquals("13912345679", text(phone, "prorder_phoneedt"));
        assertEquals("广东省广州市天河区", text(phone, "prorder_ssqedt"));
        assertEquals("天河路2号", text(phone, "prorder_addressedt"));
        phone.type("prorder_guanxi", "父子");
        phone.tap("prorder_btn");
        // Step 2 shows the picked address with spaces between province, city and district, unlike
        // the joined form in the step 1 field.
        assertEquals("李四 13912345679 广东省 广州市 天河区 天河路2号", text(phone, "ys_from"));
    }
}
