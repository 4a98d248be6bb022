/*
 * Application object that the whole app reaches through getInstance or the static getContext.
 * onCreate sets up preferences, toasts, an org.simple EventBus registration, AutoLayout, dialog
 * styling and Umeng. It keeps a list of live activities, which the base activities add to and
 * remove from, so exitApp can finish them all. Login and location values sit in public fields
 * backed by SharedPreferences through SpUtils. runOnMainUi posts tasks to the main thread from any
 * thread.
 */
package galrera.example.com.baifenjianding.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import galrera.example.com.baifenjianding.Net.UrlConfig;
import galrera.example.com.baifenjianding.utils.AppUtils;
import galrera.example.com.baifenjianding.utils.ColorString;
import galrera.example.com.baifenjianding.utils.PreferenceUtil;
import galrera.example.com.baifenjianding.utils.SaveUtils;
import galrera.example.com.baifenjianding.utils.SpUtils;
import galrera.example.com.baifenjianding.utils.ZToast;

import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v2.DialogSettings;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.zhy.autolayout.config.AutoLayoutConifg;

import java.util.LinkedList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class MyApplication extends Application {
    //用于保存所有的activity
    private List<Activity> mList = new LinkedList<Activity>();
    /**
     * Each getter below returns its field when SaveUtils.isEmpty says it holds text. Otherwise it
     * reads the stored value, with "" as the default. Setters write both the field and storage.
     * For example, after a restart token is null, so getToken returns the saved TOKEN value.
     */
    public String token = null;
    public String phone = null;
    public String deviceToken = null;
    public String city = "";
    public String address_city = "";
    public String latitude = "";
    public String longitude = "";
    public boolean Refresh_b1 = false;
    public int banner = 0;

    public boolean real_b =false;
    public static Context applicationContext;
    private Context context = this;

    @Override
    public void onCreate() {
        super.onCreate();
        // Both statics are set here, so getContext and getInstance return null until
        // Application.onCreate has run.
        applicationContext = getApplicationContext();
        instance = this;
        PreferenceUtil.init(this);
        ZToast.init(this);
        EventBus.getDefault().register(this);
        // 以设备大小为基准进行适配
        AutoLayoutConifg.getInstance().useDeviceSize();
        // These are global defaults for kongzue dialogs, set before any dialog can be shown.
        // Content and title text share one colour, and both button styles use another.
        DialogSettings.style = 1;
        DialogSettings.tip_theme = 0;
        DialogSettings.dialogContentTextInfo = new TextInfo().setBold(false).setFontColor(Color.parseColor(ColorString.c_333333));
        DialogSettings.dialogTitleTextInfo = new TextInfo().setBold(true).setFontColor(Color.parseColor(ColorString.c_333333));
        DialogSettings.dialogButtonTextInfo = new TextInfo().setBold(true).setFontColor(Color.parseColor(ColorString.c_3D5DE9));
        DialogSettings.dialogOkButtonTextInfo = new TextInfo().setBold(false).setFontColor(Color.parseColor(ColorString.c_3D5DE9));
        initUmengSDK();

    }

    public static Context getContext() {
        return applicationContext;
    }

    public void initUmengSDK() {
        //初始化友盟基础库；首次进入应用前只做预初始化

        UMConfigure.setLogEnabled(true);  //设置组件化的Log开关

        //推送预初始化

        PushHelper.preInit(this);
        //友盟预初始化
        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", AppUtils.getUMENGCHANNEL(this));
        // SpUtils returns the stored first-run flag, defaulting to true. A fresh install therefore
        // stops after pre-initialisation. Full Umeng init and push set-up run only once the flag
        // is stored as false.
        if ((Boolean) SpUtils.get(context, UrlConfig.FLAG_FIRST, true))
            return;
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", AppUtils.getUMENGCHANNEL(this),
                UMConfigure.DEVICE_TYPE_PHONE,
                "");
        //主进程中在子线程初始化推送
        if (UMUtils.isMainProgress(this)) {
            // In the main process, push init runs on a new background thread, off the UI thread.
            // Other processes call it synchronously.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    PushHelper.init(getApplicationContext());
                }
            }).start();

        } else {
            PushHelper.init(getApplicationContext());
        }

    }

    //单例模式中获取唯一的MyApplication实例
    public static MyApplication getInstance() {
        return instance;
    }

    //添加Activity到容器中
    public void addActivity(Activity activity) {
        // Duplicates are not checked for, so adding the same activity twice lists it twice, and
        // remove drops only one entry.
        if (mList != null)
            mList.add(activity);
    }

    //从容器中移除Activity
    public void removeActivity(Activity activity) {
        if (mList != null)
            mList.remove(activity);
    }

    //遍历所有Activity并finish
    public void exitApp() {
        // Each non-null activity is finished. The finally block always calls System.exit(0), so
        // the process ends even when finishing throws.
        try {
            for (Activity activity : mList) {
                if (activity != null) {
                    activity.finish();
                    Log.e("activity00", activity.getLocalClassName());
                } else {
                    Log.e("activity00", "null");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("activity00", "Exception");
        } finally {
            Log.e("activity00", "System");
            System.exit(0);
        }
    }

    public void exitLogin(Context context) {
        // Both setters also write "" to SharedPreferences, so getToken and getPhone return empty
        // afterwards and isLogin becomes false.
        setToken("");
        setPhone("");

    }


    //退出登录
    public void clearLogin(){
        // This only asks PreferenceUtil to drop its stored login info. The token and phone fields
        // here are left untouched.
        PreferenceUtil.getInstance().removeLoginInfo();
    }



    private static MyApplication instance;

    public String getToken() {
        if (!SaveUtils.isEmpty(token)) {
            return token;
        }
        return (String) SpUtils.get(getApplicationContext(), UrlConfig.TOKEN, "");
    }

    public void setToken(String token) {
        this.token = token;
        // A null token is stored as "", so a cleared value and a never-set value read back the
        // same.
        SpUtils.put(getApplicationContext(), UrlConfig.TOKEN, (token == null ? "" : token));
    }

    public String getDeviceToken() {
        if (!SaveUtils.isEmpty(deviceToken)) {
            return deviceToken;
        }
        return (String) SpUtils.get(getApplicationContext(), UrlConfig.DEVICE_TOKEN, "");
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
        SpUtils.put(getApplicationContext(), UrlConfig.DEVICE_TOKEN, (deviceToken == null ? "" : deviceToken));
    }

    public String getPhone() {
        if (!SaveUtils.isEmpty(phone)) {
            return phone;
        }
        return (String) SpUtils.get(getApplicationContext(), UrlConfig.PHONE, "");
    }

    public String getCity() {
        if (!SaveUtils.isEmpty(city)) {
            return city;
        }
        return (String) SpUtils.get(getApplicationContext(), UrlConfig.CITY, "");
    }

    public void setCity(String city) {
        this.city = city;
        SpUtils.put(getApplicationContext(), UrlConfig.CITY, (city == null ? "" : city));
    }

    public String getAddress_city() {
        if (!SaveUtils.isEmpty(address_city)) {
            return address_city;
        }
        return (String) SpUtils.get(getApplicationContext(), UrlConfig.ADDRESS_CITY, "");
    }

    public void setAddress_city(String address_city) {
        this.address_city = address_city;
        SpUtils.put(getApplicationContext(), UrlConfig.ADDRESS_CITY, (address_city == null ? "" : address_city));
    }

    public String getLatitude() {
        if (!SaveUtils.isEmpty(latitude)) {
            return latitude;
        }
        return (String) SpUtils.get(getApplicationContext(), UrlConfig.LATITUDE, "");
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
        SpUtils.put(getApplicationContext(), UrlConfig.LATITUDE, (latitude == null ? "" : latitude));
    }

    public String getLongitude() {
        if (!SaveUtils.isEmpty(longitude)) {
            return longitude;
        }
        return (String) SpUtils.get(getApplicationContext(), UrlConfig.LONGITUDE, "");
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
        SpUtils.put(getApplicationContext(), UrlConfig.LONGITUDE, (longitude == null ? "" : longitude));
    }

    /**
     * The result is true exactly when getToken, from memory or storage, yields text.
     */
    public boolean isLogin() {
        if (SaveUtils.isEmpty(getToken())) {
            return false;
        }
        return true;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        SpUtils.put(getApplicationContext(), UrlConfig.PHONE, (phone == null ? "" : phone));
    }

    /**
     * delay毫秒后，在主线程中执行任务
     */
    public void runOnMainUi(MyRunnable run, int delayTimeMs) {
        // A plain Handler binds to the calling thread's looper, which is the main one on this
        // branch. From any other thread the handler is built on getMainLooper, so the task always
        // runs on the main thread after delayTimeMs milliseconds.
        if (isOnMainThread()) {
            new Handler().postDelayed(run, delayTimeMs);
        } else {
            new MyHandler(getMainLooper()).postDelayed(run, delayTimeMs);
        }
    }

    public void runOnMainUi(MyRunnable run) {
        if (isOnMainThread()) {
            new Handler().post(run);
        } else {
            new MyHandler(getMainLooper()).post(run);
        }
    }

    private boolean isOnMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Its run body is empty, so only a subclass that overrides run gives the posted task any
     * effect.
     */
    public static class MyRunnable implements Runnable {
        @Override
        public void run() {
        }
    }

    /**
     * Its only purpose is to build a Handler on a given Looper for runOnMainUi.
     */
    private static class MyHandler extends Handler {
        private MyHandler(Looper looper) {
            super(looper);
        }
    }
}
