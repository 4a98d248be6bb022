/*
 * Hosts the five bottom tabs as fragments in one container, showing one and hiding the rest. On
 * launch it either shows a blocking agreement dialog or asks the server for a newer version.
 * initView builds or restores the fragments and selects the first tab. initListen wires each tab
 * view to onClick, which maps the clicked id to an index for select. The version check answers
 * later through GetView, which opens the update dialog. current is the shared state: select
 * updates it, and onWindowFocusChanged forwards focus to the fragment it points at.
 */
package galrera.example.com.baifenjianding;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import galrera.example.com.baifenjianding.BaseImpl.fOnFocusListenable;
import galrera.example.com.baifenjianding.BaseImpl.versionView;
import galrera.example.com.baifenjianding.Net.UrlConfig;
import galrera.example.com.baifenjianding.Presenter.VersionPresenter;
import galrera.example.com.baifenjianding.Update.UpdateAppBean;
import galrera.example.com.baifenjianding.Update.UpdateDialogFragment;
import galrera.example.com.baifenjianding.base.BaseActivity;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.bean.CheckBean;
import galrera.example.com.baifenjianding.ui.frag.HomePageFragment;
import galrera.example.com.baifenjianding.ui.frag.MyFragment;
import galrera.example.com.baifenjianding.ui.frag.NearbyFragment;
import galrera.example.com.baifenjianding.ui.frag.YuyueFragment;
import galrera.example.com.baifenjianding.ui.frag.ZixunFragment;
import galrera.example.com.baifenjianding.ui.manager.UIManager;
import galrera.example.com.baifenjianding.ui.web.HtmlWebActivity;
import galrera.example.com.baifenjianding.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 主页：首页 / 附近 / 预约 / 资讯 / 我的
 */
public class MainActivity extends BaseActivity implements View.OnClickListener, versionView {
    /**
     * Order must match the fragments array built in initView: TABS[i] is the tab view for
     * fragments[i], and select colors TABS[i] by that same index.
     */
    private static final int[] TABS = {R.id.tab_home, R.id.tab_nearby, R.id.tab_yuyue, R.id.tab_zixun, R.id.tab_my};
    private Fragment[] fragments;
    /**
     * Index of the visible tab; -1 means none is shown yet, so the first select hides nothing. As
     * an instance field it starts at -1 again after recreation.
     */
    private int current = -1;

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // New instances are made every time, but on recreation the loop below swaps in the
        // fragments the manager already holds, so a tab is never added twice.
        fragments = new Fragment[]{new HomePageFragment(), new NearbyFragment(), new YuyueFragment(), new ZixunFragment(), new MyFragment()};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            //重建时沿用系统恢复的页面
            Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (restored != null) {
                fragments[i] = restored;
            } else {
                // The tag "tab" + i is what lets findFragmentByTag find this same fragment after
                // recreation.
                transaction.add(R.id.main_fl, fragments[i], "tab" + i);
            }
            // Every fragment starts hidden, whether it was restored or newly added, and select
            // then shows exactly one.
            transaction.hide(fragments[i]);
        }
        // commitNow applies the adds and hides at once, before select(0) queues its own show
        // transaction on the same fragments.
        transaction.commitNow();
        select(0);
    }

    @Override
    public void initListen() {
        for (int id : TABS) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void iniData() {
        // With no stored value, the default true treats this as the first launch. The cast expects
        // a boolean to be stored under FLAG_FIRST.
        if ((Boolean) SpUtils.get(context, UrlConfig.FLAG_FIRST, true)) {
            agreement();
        } else {
            //首次启动只弹协议，之后每次启动检查新版本
            try {
                VersionPresenter versionPresenter = new VersionPresenter(context);
                versionPresenter.setVersionView(this);
                // The package's versionName is sent as is; the answer comes back asynchronously
                // through GetView on this activity.
                versionPresenter.GetVersion(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void GetView(CheckBean checkBean, boolean isCancel) {
        CheckBean.DataBean data = checkBean.getData();
        // Update.UrlConfig is written out in full because the imported UrlConfig is the Net one.
        // When its isShow flag is true, no dialog is opened even if an update exists.
        if (data.isUpdate() && !galrera.example.com.baifenjianding.Update.UrlConfig.isShow) {
            UpdateAppBean bean = new UpdateAppBean();
            bean.setNewVersion(data.getNewVersion());
            bean.setUpdateLog(data.getUpdateLog());
            bean.setApkFileUrl(data.getApkFileUrl());
            bean.setConstraint(data.isConstraint());
            // VersionPresenter passes isCancel as !constraint, so hideDialog ends up equal to
            // constraint. For example, a forced update (constraint true) gives isCancel false, so
            // hideDialog is true.
            bean.setHideDialog(!isCancel);
            Bundle bundle = new Bundle();
            bundle.putSerializable("update_dialog_values", bean);
            UpdateDialogFragment.newInstance(bundle).show(getSupportFragmentManager(), "update");
        }
    }

    @Override
    public void onClick(View v) {
        // Tab ids are distinct, so at most one index matches; a click on any other view changes
        // nothing.
        for (int i = 0; i < TABS.length; i++) {
            if (TABS[i] == v.getId()) {
                select(i);
            }
        }
    }

    //回到主页（退出登录、登录过期、关闭等）显示首页
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Does nothing if the home tab is already visible, because select returns early.
        select(0);
    }

    //切换底部标签，各页在 onHiddenChanged 中刷新
    private void select(int index) {
        // Re-tapping the visible tab commits no transaction and leaves the tab colors as they are.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Skipped on the first call, when current is still -1.
        if (current >= 0) {
            transaction.hide(fragments[current]);
        }
        transaction.show(fragments[index]).commit();
        current = index;
        // All five tabs are recolored on each switch: the selected index gets #5377EE and every
        // other tab gets #999999. Each tab view must be a TextView for the cast.
        for (int i = 0; i < TABS.length; i++) {
            ((TextView) findViewById(TABS[i])).setTextColor(Color.parseColor(i == index ? "#5377EE" : "#999999"));
        }
    }

    //首次进入：同意用户协议与隐私政策后才初始化友盟与推送
    private void agreement() {
        final Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(R.layout.dialog_agreement);
        // Not cancelable, so the back key or an outside tap cannot close it. The only ways out are
        // agree_no, which finishes the activity, and agree_ok, which dismisses the dialog.
        dialog.setCancelable(false);
        dialog.findViewById(R.id.agree_yh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the page in HtmlWebActivity while the dialog stays up underneath, so the
                // user comes back to it to decide.
                web("用户服务协议", UrlConfig.YH_URL);
            }
        });
        dialog.findViewById(R.id.agree_ys).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                web("隐私政策", UrlConfig.YS_URL);
            }
        });
        dialog.findViewById(R.id.agree_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining leaves FLAG_FIRST unchanged, so the dialog appears again on the next
                // launch.
                finish();
            }
        });
        dialog.findViewById(R.id.agree_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Storing false sends later launches to the version check in iniData; no check
                // runs in this session after agreeing.
                SpUtils.put(context, UrlConfig.FLAG_FIRST, false);
                MyApplication.getInstance().initUmengSDK();
            }
        });
        dialog.show();
    }

    private void web(String title, String url) {
        // The keys title and url are handed to UIManager.switcher together with the
        // HtmlWebActivity target.
        Map<String, Object> map = new HashMap<>();
        map.put("title", title);
        map.put("url", url);
        UIManager.switcher(context, map, HtmlWebActivity.class);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Indexes with current, so select must already have run, which initView does. Only a
        // visible fragment that implements fOnFocusListenable receives the focus change.
        if (fragments[current] instanceof fOnFocusListenable) {
            ((fOnFocusListenable) fragments[current]).onWindowFocusChanged(hasFocus);
        }
    }
}
