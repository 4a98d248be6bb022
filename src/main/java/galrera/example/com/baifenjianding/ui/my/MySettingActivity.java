/*
 * Settings screen: it shows the cache size, shows or hides the push row depending on the channel,
 * and sends every tap through the one switch in onViewClicked. Clearing the cache, cancelling the
 * account and logging out each run only from the confirm listener of a dialog. Logout and
 * cancellation do the same steps: they clear the app's login state, log out of Unicorn and go to
 * MainActivity. The agreement rows open HtmlWebActivity with a title/url map. The push row's two
 * dialog callbacks turn foreground notifications on or off through PushAgent.
 */
package galrera.example.com.baifenjianding.ui.my;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import galrera.example.com.baifenjianding.MainActivity;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.base.BaseActivity;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.ui.manager.Dialog_Manager;
import galrera.example.com.baifenjianding.ui.manager.UIManager;
import galrera.example.com.baifenjianding.ui.web.HtmlWebActivity;
import galrera.example.com.baifenjianding.utils.AppUtils;
import galrera.example.com.baifenjianding.utils.DataCleanManager;
import galrera.example.com.baifenjianding.utils.ToastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qiyukf.unicorn.api.Unicorn;
import com.umeng.message.PushAgent;

import java.io.IOException;
import java.util.HashMap;

//设置页面
public class MySettingActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_many)
    TextView tvMany;
    @BindView(R.id.ll_push)
    LinearLayout llPush;
    @BindView(R.id.tv_push)
    TextView tvPush;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick targets through MySettingActivity_ViewBinding;
        // until this runs, titleTv, tvMany, llPush and tvPush are null.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() throws IOException {
        titleTv.setText("设置");
        // The push row and its label are shown only when the channel string equals one of the two
        // literals exactly. Any other value, including one that differs only in case, hides both
        // with GONE, so they take no space in the layout.
        if(AppUtils.getUMENGCHANNEL(getApplication()).equals("vivo")||AppUtils.getUMENGCHANNEL(getApplication()).equals("huawei")){
            llPush.setVisibility(View.VISIBLE);
            tvPush.setVisibility(View.VISIBLE);
        }else{
            llPush.setVisibility(View.GONE);
            tvPush.setVisibility(View.GONE);
        }


        // If computing the cache size throws, the stack trace is printed and tvMany keeps the text
        // the layout gave it; the screen still opens.
        try {
            String totalCacheSize = DataCleanManager.getTotalCacheSize(context);
            tvMany.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_setting;
    }

    /**
     * tv_push is a bound field but not a click target here, so only the surrounding ll_push row
     * reacts to taps.
     */
    @OnClick({R.id.title_finishimg, R.id.ll_clean, R.id.ll_about, R.id.ll_yh, R.id.ll_ys, R.id.tv_out, R.id.ll_cancel, R.id.ll_push})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finishimg:
                finish();
                break;
            case R.id.ll_clean:
                // Only the confirm listener clears anything; dismissing with the cancel button
                // leaves the cache and the label untouched.
                Dialog_Manager.dialog_currency(context, "是否清除缓存", "确认", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DataCleanManager.clearAllCache(context);
                        Unicorn.clearCache();
                        ToastManager.showToast(context, "清除缓存成功");
                        // The label is set to a fixed zero string rather than by calling
                        // getTotalCacheSize again.
                        tvMany.setText("0.00K");
                    }
                });
                break;
            case R.id.ll_about:
                UIManager.switcher(context,AboutActivity.class);
                break;
            case R.id.ll_yh:
                // The map carries a title and a url for UIManager.switcher to hand to
                // HtmlWebActivity; the privacy branch below builds the same two keys.
                HashMap<String,Object>yhMap=new HashMap<>();
                yhMap.put("title","用户服务协议");
                yhMap.put("url","https://docs.example/userAgreement.html");
                UIManager.switcher(context,yhMap, HtmlWebActivity.class);
                break;
            case R.id.ll_ys:
                HashMap<String,Object>ysMap=new HashMap<>();
                ysMap.put("title","隐私政策");
                ysMap.put("url","https://docs.example/privacyAgreement.html");
                UIManager.switcher(context,ysMap, HtmlWebActivity.class);
                break;
            case R.id.ll_cancel:
                // When nobody is logged in the tap does nothing: no dialog and no message.
                if (MyApplication.getInstance().isLogin()) {
                    Dialog_Manager.dialog_currency(context, "是否注销账户", "确认", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Local login state is cleared before Unicorn.logout and the jump to
                            // MainActivity. This listener matches the logout listener below step
                            // for step, so the two actions differ only in their prompt and toast
                            // text.
                            MyApplication.getInstance().exitLogin(context);
                            ToastManager.showToast(context, "账户已注销");
                            Unicorn.logout();
                            UIManager.switcher(context, MainActivity.class);
                        }
                    });
                }
                break;
            case R.id.tv_out:
                if (MyApplication.getInstance().isLogin()) {
                    Dialog_Manager.dialog_currency(context, "是否退出登录", "确认", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MyApplication.getInstance().exitLogin(context);
                            ToastManager.showToast(context, "已退出登录");
                            Unicorn.logout();
                            UIManager.switcher(context, MainActivity.class);
                        }
                    });
                }
                break;
            case R.id.ll_push:
                // The first listener passes true and the second passes false to
                // setNotificationOnForeground; which one runs depends on the button the user picks
                // in dialog_Push.
                Dialog_Manager.dialog_Push(context, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PushAgent.getInstance(context).setNotificationOnForeground(true);
                        ToastManager.showToast(context,"已开启");
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PushAgent.getInstance(context).setNotificationOnForeground(false);
                        ToastManager.showToast(context,"已关闭");
                    }
                });
                break;

        }
    }

}
