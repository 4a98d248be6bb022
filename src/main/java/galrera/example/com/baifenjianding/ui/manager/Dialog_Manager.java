/*
 * Builds and shows the app's pop-up dialogs as static one-shot calls. Each builder gets a new
 * themed Dialog from create, fills its texts with text, and wires its buttons through action,
 * which closes the dialog before running the caller's listener. A null listener makes a close-only
 * button. Timer and GetExpress attach their own handlers, because they must hand back a value or
 * keep the dialog open when input is invalid.
 */
package galrera.example.com.baifenjianding.ui.manager;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import galrera.example.com.baifenjianding.Model.BannerModel;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.utils.ToastManager;

/**
 * 各类弹窗：点按钮先关闭弹窗，再回调
 */
public class Dialog_Manager {

    /**
     * Used by Timer to pass back the chosen time slot string.
     */
    public interface CallBack {
        void back(String str);
    }

    /**
     * Used by LoadDialog, which calls it after the OK button closes the dialog.
     */
    public interface Back {
        void back();
    }

    /**
     * Used by GetExpress to pass back the selected company and the trimmed tracking number.
     */
    public interface expressBack {
        void back(String company, String number);
    }

    //问题咨询：在线咨询 / 电话咨询
    public static void dialog_consult(Context context, View.OnClickListener online, View.OnClickListener phone) {
        Dialog dialog = create(context, R.layout.dialog_consult);
        action(dialog, R.id.dialog_online, online);
        action(dialog, R.id.dialog_phone, phone);
        // Passing null makes cancel a close-only button.
        action(dialog, R.id.dialog_cancel, null);
        dialog.show();
    }

    public static void dialog_call(Context context, View.OnClickListener call) {
        Dialog dialog = create(context, R.layout.dialog_call);
        action(dialog, R.id.dialog_ok, call);
        action(dialog, R.id.dialog_cancel, null);
        dialog.show();
    }

    //首页弹窗广告，显示第一张
    public static void dialog_red(Context context, List<BannerModel.DataBean> adverts, View.OnClickListener click) {
        Dialog dialog = create(context, R.layout.dialog_red);
        ImageView image = dialog.findViewById(R.id.dialog_image);
        // Only the first advert is shown, and an empty list throws before the dialog appears.
        // Glide is given the application context, so the image load follows the application's
        // lifecycle rather than the calling screen's.
        Glide.with(context.getApplicationContext()).load(adverts.get(0).getImgUrl()).into(image);
        // Tapping the image closes the dialog, then runs click.
        action(dialog, R.id.dialog_image, click);
        action(dialog, R.id.dialog_close, null);
        dialog.show();
    }

    //分享到微信好友 / 朋友圈
    public static void NewShare(Context context, View.OnClickListener session, View.OnClickListener timeline) {
        Dialog dialog = create(context, R.layout.dialog_newshare);
        action(dialog, R.id.dialog_wx, session);
        action(dialog, R.id.dialog_pyq, timeline);
        action(dialog, R.id.dialog_cancel, null);
        dialog.show();
    }

    public static void dialog_navigation(Context context, View.OnClickListener baidu, View.OnClickListener gaode) {
        Dialog dialog = create(context, R.layout.dialog_navigation);
        action(dialog, R.id.dialog_baidu, baidu);
        action(dialog, R.id.dialog_gaode, gaode);
        action(dialog, R.id.dialog_cancel, null);
        dialog.show();
    }

    //通用确认框
    public static void dialog_currency(Context context, String message, String okText, String cancelText,
                                       View.OnClickListener ok) {
        Dialog dialog = create(context, R.layout.dialog_currency);
        // The caller supplies the message and both button labels. The cancel button only closes.
        text(dialog, R.id.dialog_message, message);
        text(dialog, R.id.dialog_ok, okText);
        text(dialog, R.id.dialog_cancel, cancelText);
        action(dialog, R.id.dialog_ok, ok);
        action(dialog, R.id.dialog_cancel, null);
        dialog.show();
    }

    //选择时间段
    public static void Timer(Context context, final List<String> slots, final CallBack callBack) {
        final Dialog dialog = create(context, R.layout.dialog_timer);
        ListView list = dialog.findViewById(R.id.dialog_list);
        // The adapter shows each slot string as its own row.
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, slots));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Closes first, then passes back the slot at the tapped position.
                dialog.dismiss();
                callBack.back(slots.get(position));
            }
        });
        action(dialog, R.id.dialog_cancel, null);
        dialog.show();
    }

    public static void LoadDialog(Context context, int kind, final Back back) {
        Dialog dialog = create(context, R.layout.dialog_loaddialog);
        // kind 1 shows "订单提交成功"; any other value, such as 2, shows "支付成功".
        text(dialog, R.id.dialog_message, kind == 1 ? "订单提交成功" : "支付成功");
        // With cancelling off, the back key can't close it, so the OK button is the only way out.
        dialog.setCancelable(false);
        // action closes the dialog before back.back() runs. back is called with no null check.
        action(dialog, R.id.dialog_ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back.back();
            }
        });
        dialog.show();
    }

    public static void Dialog_wx_sf(Context context) {
        wx(context, "添加客服微信，及时了解预约和鉴定进度");
    }

    public static void Dialog_wx_ys(Context context) {
        wx(context, "添加客服微信，及时了解采样和鉴定进度");
    }

    /**
     * Both public variants differ only in the message text.
     */
    private static void wx(Context context, String message) {
        Dialog dialog = create(context, R.layout.dialog_wx);
        text(dialog, R.id.dialog_message, message);
        action(dialog, R.id.dialog_close, null);
        dialog.show();
    }

    //填写快递：选快递公司、输入单号
    public static void GetExpress(final Context context, final List<String> companies, String company, String number,
                                  final expressBack callBack) {
        final Dialog dialog = create(context, R.layout.dialog_getexpress);
        final ListView list = dialog.findViewById(R.id.dialog_list);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, companies));
        // Pre-checks the given company only if it is in the list. With duplicate names, indexOf
        // picks the first one.
        if (companies.contains(company)) {
            list.setItemChecked(companies.indexOf(company), true);
        }
        final EditText numberEdit = dialog.findViewById(R.id.dialog_number);
        numberEdit.setText(number);
        // This handler is not wrapped by action, so the dialog stays open while the input is
        // invalid.
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing checked gives INVALID_POSITION, and the company toast is shown before
                // the number is checked.
                int checked = list.getCheckedItemPosition();
                // Trimming means "  123 " is returned as "123", and input that is only spaces
                // counts as empty.
                String no = numberEdit.getText().toString().trim();
                if (checked == ListView.INVALID_POSITION) {
                    ToastManager.showToast(context, "请选择快递公司");
                } else if (no.isEmpty()) {
                    ToastManager.showToast(context, "请输入快递单号");
                } else {
                    // Closes only after both checks pass, then returns the checked company's name
                    // and the number.
                    dialog.dismiss();
                    callBack.back(companies.get(checked), no);
                }
            }
        });
        action(dialog, R.id.dialog_cancel, null);
        dialog.show();
    }

    //鉴定结果确认：提出异议 / 确认无误
    public static void jd_dialog(Context context, View.OnClickListener objection, View.OnClickListener confirm) {
        // There is no close-only button; either choice closes the dialog and runs its listener.
        Dialog dialog = create(context, R.layout.dialog_jd_dialog);
        action(dialog, R.id.dialog_objection, objection);
        action(dialog, R.id.dialog_ok, confirm);
        dialog.show();
    }

    //查看快递信息
    public static void kd_dialog(Context context, String company, String number) {
        // Adds the labels before each value; a null company or number shows as "null" after its
        // label.
        Dialog dialog = create(context, R.layout.dialog_kd_dialog);
        text(dialog, R.id.dialog_company, "快递公司：" + company);
        text(dialog, R.id.dialog_number, "快递单号：" + number);
        action(dialog, R.id.dialog_ok, null);
        dialog.show();
    }

    //推送通知：开启 / 关闭
    public static void dialog_Push(Context context, View.OnClickListener on, View.OnClickListener off) {
        Dialog dialog = create(context, R.layout.dialog_push);
        action(dialog, R.id.dialog_on, on);
        action(dialog, R.id.dialog_off, off);
        action(dialog, R.id.dialog_cancel, null);
        dialog.show();
    }

    public static void dialog_yj(Context context, String message) {
        Dialog dialog = create(context, R.layout.dialog_yj);
        text(dialog, R.id.dialog_message, message);
        action(dialog, R.id.dialog_ok, null);
        dialog.show();
    }

    private static Dialog create(Context context, int layout) {
        // Every dialog uses the AlertDialogStyle theme and is a new instance; none is reused.
        Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(layout);
        return dialog;
    }

    /**
     * The id must exist in the dialog's layout and be a TextView or a subclass; otherwise the
     * lookup or the cast fails.
     */
    private static void text(Dialog dialog, int id, String text) {
        ((TextView) dialog.findViewById(id)).setText(text);
    }

    /**
     * Each button closes the dialog first, then calls the listener if one was given. An id missing
     * from the layout makes findViewById return null and throw here.
     */
    private static void action(final Dialog dialog, int id, final View.OnClickListener listener) {
        dialog.findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }
}
