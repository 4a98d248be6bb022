/*
 * Gives portrait screens a shared setup. onCreate sets the layout from getLayout and binds
 * ButterKnife views. It then registers the activity with EventBus and both activity registries,
 * styles the system bars, and calls initView, initListen and iniData in that order. getResources
 * passes resources through FontCompatUtils, AutoSize scales the screen by height, and a tap
 * outside the focused field may hide the keyboard. onDestroy undoes the EventBus registration and
 * the entry in MyApplication's list.
 */
package galrera.example.com.baifenjianding.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.utils.ActivityManager;
import galrera.example.com.baifenjianding.utils.FontCompatUtils;
import galrera.example.com.baifenjianding.utils.SfyC;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;

import java.io.IOException;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseActivity extends AppCompatActivity implements CustomAdapt {
    public Context context = BaseActivity.this;
    private Unbinder unbinder;
    @Subscribe
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The content view is set before ButterKnife.bind, because binding looks up views in the
        // inflated layout. The subclass hooks run after binding, so bound fields are ready inside
        // them.
        setContentView(getLayout());

        EventBus.getDefault().register(this);
        ButterKnife.bind(this);

        ActivityManager.getInstance().addActivity(this);

        MyApplication.getInstance().addActivity(this);
        ImmersionBar.with(this)
                .statusBarColor(R.color.baise)     //状态栏颜色，不写默认透明色
                .navigationBarColor(R.color.baise) //导航栏颜色，不写默认黑色
                .fitsSystemWindows(true)    //解决状态栏和布局重叠问题，任选其一,默认为false，当为true时一定要指定statusBarColor()，不然状态栏为透明色，还有一些重载方法
                .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为白色
                .init();
        try {
            // An IOException from initView is only printed, and initListen and iniData still run
            // afterwards.
            initView();
        } catch (IOException e) {
            e.printStackTrace();
        }
        initListen();
        iniData();

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The returned Resources is not used here. The call matters only for what
        // FontCompatUtils.getResources does with the current resources.
        if (FontCompatUtils.shouldChangeFontScale(newConfig)) {
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        return FontCompatUtils.getResources(resources);
    }
    //跳转
    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (bundle != null) {
            // The extras are nested under the key "bundle", so the target reads them with
            // getIntent().getBundleExtra("bundle"). A null bundle adds no extra at all.
            intent.putExtra("bundle", bundle);
        }
        startActivity(intent);
    }
    //跳转带返回值
    public void startForResulet(Class<?> cls, Bundle bundle, int reqest) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        // The request code comes back to this activity's onActivityResult when the started screen
        // finishes.
        startActivityForResult(intent,reqest);
    }
    public abstract int getLayout();

    public abstract void initView() throws IOException;

    public abstract void initListen();

    public abstract void iniData();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBus.getDefault().unregister(this);
        MyApplication.getInstance().removeActivity(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a finger-down is checked. If SfyC judges the tap to be away from the focused view
        // and hiding the keyboard reports success, the event is consumed and no view receives it.
        // Otherwise dispatch goes on as normal. getCurrentFocus may be null and is passed on as it
        // is.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (SfyC.isShouldHideInput(v, ev)) {
                if (SfyC.hideInputMethod(this, v, BaseActivity.this)) {
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returning false together with 667 makes AutoSize treat the design as 667 dp tall and scale
     * by screen height.
     */
    @Override
    public boolean isBaseOnWidth() {
        //按照高度适配
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }


    /**
     * @param alpha 背景的透明度
     */
    public void backgroundAlpha(float alpha) {
        // Sets the alpha of the whole window and adds the dim-behind flag. setAttributes applies
        // the change. Passing 1f restores full opacity, but the flag stays set because nothing
        // here clears it.
        WindowManager.LayoutParams attributes = BaseActivity.this.getWindow().getAttributes();
        attributes.alpha = alpha;
        BaseActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        BaseActivity.this.getWindow().setAttributes(attributes);
    }
}
