/*
 * Binds the login screen's views into fields of a LoginActivity and sends seven clickable views to
 * its onViewClicked method. The constructor looks everything up under one root, and the
 * one-argument form uses the window's decor view as that root. Each clickable view is kept in a
 * private field so unbind can detach its listener. unbind clears the activity fields and listeners
 * and can run only once.
 */
package galrera.example.com.baifenjianding.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhy.autolayout.AutoRelativeLayout;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * This field is non-null from construction until unbind; a null value means the binding has
     * already been cleared.
     */
    private LoginActivity target;

    /**
     * Exactly the seven views given click listeners are kept. They exist so unbind can reach them.
     */
    private View titleFinishimgView;
    private View loginXView;
    private View loginYzmView;
    private View loginBtnView;
    private View loginCheckboxView;
    private View loginYhxyView;
    private View loginYstkView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Lookups start at the decor view, so the content view must already be set or the first
        // required view throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // Looks the view up once, casts it into the field and keeps it, so the field and the
        // listener share one instance. If the id is missing, the IllegalStateException names both
        // the field and the method.
        view = Utils.findRequiredView(source, R.id.title_finishimg, "field 'titleFinishimg' and method 'onViewClicked'");
        target.titleFinishimg = Utils.castView(view, R.id.title_finishimg, "field 'titleFinishimg'", ImageView.class);
        titleFinishimgView = view;
        // All seven listeners call the same onViewClicked, so the activity branches on
        // clicked.getId(). Quick repeat clicks are dropped by the debouncing listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // A missing id or a wrong view type throws, and the bind stops there.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.loginLogo = Utils.findRequiredViewAsType(source, R.id.login_logo, "field 'loginLogo'", ImageView.class);
        target.loginPhonetxt = Utils.findRequiredViewAsType(source, R.id.login_phonetxt, "field 'loginPhonetxt'", TextView.class);
        target.loginCodetxt = Utils.findRequiredViewAsType(source, R.id.login_codetxt, "field 'loginCodetxt'", TextView.class);
        target.loginEdt1 = Utils.findRequiredViewAsType(source, R.id.login_edt1, "field 'loginEdt1'", EditText.class);
        view = Utils.findRequiredView(source, R.id.login_x, "field 'loginX' and method 'onViewClicked'");
        target.loginX = Utils.castView(view, R.id.login_x, "field 'loginX'", ImageView.class);
        loginXView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.loginRl1 = Utils.findRequiredViewAsType(source, R.id.login_rl1, "field 'loginRl1'", AutoRelativeLayout.class);
        target.loginEdt2 = Utils.findRequiredViewAsType(source, R.id.login_edt2, "field 'loginEdt2'", EditText.class);
        // The id is login_yzm, but the activity field is bindphoneYzm. Renaming either side means
        // changing this lookup, the cast and unbind together.
        view = Utils.findRequiredView(source, R.id.login_yzm, "field 'bindphoneYzm' and method 'onViewClicked'");
        target.bindphoneYzm = Utils.castView(view, R.id.login_yzm, "field 'bindphoneYzm'", TextView.class);
        loginYzmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.loginRl2 = Utils.findRequiredViewAsType(source, R.id.login_rl2, "field 'loginRl2'", AutoRelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
        target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", TextView.class);
        loginBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_checkbox, "field 'loginCheckbox' and method 'onViewClicked'");
        target.loginCheckbox = Utils.castView(view, R.id.login_checkbox, "field 'loginCheckbox'", ImageView.class);
        loginCheckboxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_yhxy, "field 'loginYhxy' and method 'onViewClicked'");
        target.loginYhxy = Utils.castView(view, R.id.login_yhxy, "field 'loginYhxy'", TextView.class);
        loginYhxyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_ystk, "field 'loginYstk' and method 'onViewClicked'");
        target.loginYstk = Utils.castView(view, R.id.login_ystk, "field 'loginYstk'", TextView.class);
        loginYstkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // A second call throws, because the first left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every activity field so the activity no longer holds views after unbind.
        target.titleFinishimg = null;
        target.titleTv = null;
        target.loginLogo = null;
        target.loginPhonetxt = null;
        target.loginCodetxt = null;
        target.loginEdt1 = null;
        target.loginX = null;
        target.loginRl1 = null;
        target.loginEdt2 = null;
        target.bindphoneYzm = null;
        target.loginRl2 = null;
        target.loginBtn = null;
        target.loginCheckbox = null;
        target.loginYhxy = null;
        target.loginYstk = null;

        // Removes each listener because it captures target, then drops the kept view.
        titleFinishimgView.setOnClickListener(null);
        titleFinishimgView = null;
        loginXView.setOnClickListener(null);
        loginXView = null;
        loginYzmView.setOnClickListener(null);
        loginYzmView = null;
        loginBtnView.setOnClickListener(null);
        loginBtnView = null;
        loginCheckboxView.setOnClickListener(null);
        loginCheckboxView = null;
        loginYhxyView.setOnClickListener(null);
        loginYhxyView = null;
        loginYstkView.setOnClickListener(null);
        loginYstkView = null;
    }
}
