/*
 * Shows the current time from AppUtils. A click on the chat row registers user info with the
 * Unicorn customer-service SDK and then opens its service screen. The screen opens only from
 * onSuccess, after setUserInfo has reported back; onFailed and onException leave the user where
 * they are.
 */
package galrera.example.com.baifenjianding.ui.ordfrg;

import android.widget.LinearLayout;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.base.BaseFragment;
import galrera.example.com.baifenjianding.utils.AppUtils;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.qiyukf.unicorn.api.RequestCallback;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;

public class ChatFragment extends BaseFragment {
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_me_chat)
    LinearLayout llMeChat;
    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.chat_fragment;
    }

    @Override
    protected void initView() {
        tvTime.setText(AppUtils.GetTime());
    }


    /**
     * Reached through the debouncing click listener that ChatFragment_ViewBinding attaches to
     * ll_me_chat.
     */
    @OnClick(R.id.ll_me_chat)
    public void onViewClicked() {
        YSFUserInfo userInfo = AppUtils.GetInfo("信息中心", "", "");
        Unicorn.setUserInfo(userInfo, new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                Unicorn.openServiceActivity(getContext(),"示例客服",null);
            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }
}
