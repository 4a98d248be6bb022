/*
 * Signs a user in with an 11-digit phone number and a verification code. register() rereads both
 * fields on each edit, shows the clear icon while the phone field has text, and enables the login
 * button only for 11 phone characters plus a non-empty code. onViewClicked repeats these checks on
 * trimmed text before handing the request to LoginPresenter, which reports back through
 * login(LoginBean). The xz flag starts from the install channel, is toggled by the checkbox and is
 * checked before logging in.
 */
package galrera.example.com.baifenjianding.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import galrera.example.com.baifenjianding.BaseImpl.loginView;
import galrera.example.com.baifenjianding.Presenter.LoginPresenter;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.base.BaseActivity;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.bean.LoginBean;
import galrera.example.com.baifenjianding.ui.web.HtmlWebActivity;
import galrera.example.com.baifenjianding.utils.AppUtils;
import galrera.example.com.baifenjianding.utils.DoubleClickHelper;
import galrera.example.com.baifenjianding.utils.ToastManager;
import galrera.example.com.baifenjianding.utils.V;
import galrera.example.com.baifenjianding.utils.ZToast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zhy.autolayout.AutoRelativeLayout;

import java.io.IOException;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity implements loginView {

    @BindView(R.id.title_finishimg)
    ImageView titleFinishimg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.login_logo)
    ImageView loginLogo;
    @BindView(R.id.login_phonetxt)
    TextView loginPhonetxt;
    @BindView(R.id.login_codetxt)
    TextView loginCodetxt;
    @BindView(R.id.login_edt1)
    EditText loginEdt1;
    @BindView(R.id.login_x)
    ImageView loginX;
    @BindView(R.id.login_rl1)
    AutoRelativeLayout loginRl1;
    @BindView(R.id.login_edt2)
    EditText loginEdt2;
    @BindView(R.id.login_yzm)
    TextView bindphoneYzm;
    @BindView(R.id.login_rl2)
    AutoRelativeLayout loginRl2;
    @BindView(R.id.login_btn)
    TextView loginBtn;
    @BindView(R.id.login_checkbox)
    ImageView loginCheckbox;
    @BindView(R.id.login_yhxy)
    TextView loginYhxy;
    @BindView(R.id.login_ystk)
    TextView loginYstk;

    private LoginPresenter presenter;
    /**
     * Refers to this activity and is used for toasts, intents and the presenter.
     */
    private Context context = this;

    /**
     * True shows the logincheck image and false shows logincheck2. The login request is sent only
     * while it is false.
     */
    private boolean xz = false;
    private Intent intent;
    /**
     * Raw, untrimmed text of the code field and the phone field; register() overwrites both on
     * each call.
     */
    private String ed_mm;
    private String ed_zh;

    @Override
    public int getLayout() {
        return R.layout.login_activity;
    }

    @Override
    public void iniData() {

    }

    @Override
    public void initView() throws IOException {
        // The watchers are attached before register() runs once, so the button starts disabled for
        // the empty fields and stays in step afterwards.
        logguize();
        register();
        titleTv.setText("登录");
        presenter = new LoginPresenter(context);
        presenter.setView(this);
        //按渠道设置协议勾选框的初始状态

        if (AppUtils.getUMENGCHANNEL(getApplication()).equals("huawei") || AppUtils.getUMENGCHANNEL(getApplication()).equals("oppo")
                || AppUtils.getUMENGCHANNEL(getApplication()).equals("sanliu")) {
            xz = true;
            loginCheckbox.setImageResource(R.drawable.logincheck);
        } else {
            xz = false;
            loginCheckbox.setImageResource(R.drawable.logincheck2);
        }
    }

    private void logguize() {
        // onTextChanged and afterTextChanged both call register(), so each edit runs it twice.
        // This does no harm because it only derives the state from the current text.
        loginEdt1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                register();
            }

            @Override
            public void afterTextChanged(Editable s) {
                register();
            }
        });

        //动态监听验证码输入框
        loginEdt2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                register();
            }

            @Override
            public void afterTextChanged(Editable s) {
                register();
            }
        });
    }

    /**
     * Uses the raw length with no trimming. For example, a 10-character phone entry keeps the
     * button grey and disabled, while an 11-character entry with any code makes it blue and
     * enabled.
     */
    private void register() {
        ed_zh = loginEdt1.getText().toString();
        ed_mm = loginEdt2.getText().toString();
        if (!"".equals(ed_zh)) {
            loginX.setVisibility(View.VISIBLE);
        } else {
            loginX.setVisibility(View.GONE);
        }
        if (!"".equals(ed_zh) && ed_zh.length() == 11 && !"".equals(ed_mm)) {
            loginBtn.setBackgroundResource(R.drawable.bg_5377ee_r23);
            V.setViewEnable(loginBtn, true);
        } else {
            loginBtn.setBackgroundResource(R.drawable.bg_dadada_r23);
            V.setViewEnable(loginBtn, false);
        }
    }

    @Override
    public void initListen() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.login_yhxy, R.id.title_finishimg, R.id.login_ystk, R.id.login_yzm, R.id.login_x, R.id.login_btn, R.id.login_checkbox})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_yzm://验证码
                // A tap that isOnDoubleClick treats as a repeat is ignored, so one press sends
                // only one code request.
                if (DoubleClickHelper.isOnDoubleClick()) {
                    return;
                }
                // Checks the trimmed text, so an entry that reached 11 characters only by counting
                // spaces passes register() but is rejected here.
                if (loginEdt1.getText().toString().trim().isEmpty() || loginEdt1.getText().toString().trim().length() != 11) {
                    ToastManager.showToast(context, "请填写正确的手机号");
                    return;
                }
                // Passes the trimmed number along with the code button and the code field.
                presenter.GetCode(loginEdt1.getText().toString().trim(), bindphoneYzm, loginEdt2);
                break;
            case R.id.title_finishimg://返回
                finish();
                break;
            case R.id.login_x://清空手机号
                loginEdt1.setText("");
                // setText("") already fires the watchers, so this call only repeats register() and
                // leaves the same state.
                register();
                break;
            case R.id.login_btn://登录
                if (DoubleClickHelper.isOnDoubleClick()) {
                    return;
                }
                if (loginEdt1.getText().toString().trim().isEmpty() || loginEdt1.getText().toString().trim().length() != 11) {
                    ToastManager.showToast(context, "请填写正确的手机号");
                    return;
                }
                if (loginEdt2.getText().toString().trim().isEmpty()) {
                    ToastManager.showToast(context, "验证码不能为空");
                    return;
                }
                // Blocks the login request whenever xz is true.
                if (xz) {
                    ToastManager.showToast(context, "请同意服务政策及隐私政策");
                    return;
                }
                presenter.ToLogin(loginEdt1.getText().toString().trim(), loginEdt2.getText().toString().trim());
                break;
            case R.id.login_checkbox://协议勾选框
                // Flips the flag and its icon together so the two always match.
                if (!xz) {
                    xz = true;
                    loginCheckbox.setImageResource(R.drawable.logincheck);
                } else {
                    xz = false;
                    loginCheckbox.setImageResource(R.drawable.logincheck2);
                }
                break;
            case R.id.login_yhxy://用户协议
                // The shared intent field is rebuilt for each agreement page, and HtmlWebActivity
                // reads its "title" and "url" extras.
                intent = new Intent(context, HtmlWebActivity.class);
                intent.putExtra("title", "用户服务协议");
                intent.putExtra("url", "https://agreements.example/userAgreement.html");
                startActivity(intent);
                break;
            case R.id.login_ystk://隐私条款
                intent = new Intent(context, HtmlWebActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", "https://agreements.example/privacyAgreement.html");
                startActivity(intent);
                break;
        }
    }


    /**
     * Adds nothing beyond the default teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void login(LoginBean bean) {
        // A null bean is ignored and the screen stays open; a non-null bean is expected to carry
        // data and a user.
        if (bean != null) {
            ZToast.showShort("登录成功");
            //登录成功后拿到token和手机号
            MyApplication.getInstance().setToken(bean.getData().getToken());
            MyApplication.getInstance().setPhone(bean.getData().getUser().getPhone());
            finish();
        }
    }

}
