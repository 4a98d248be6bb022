/*
 * Starts Umeng push for the app. MyApplication calls preInit first and then, once past its
 * first-run check, calls init. init performs the full SDK init with the message secret and
 * registers the device with PushAgent. A successful registration stores the device token through
 * MyApplication.setDeviceToken. Only in the main process are the four vendor channels also
 * registered.
 */
package galrera.example.com.baifenjianding.base;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushRegisterCallback;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

public class PushHelper {

    /**
     * 预初始化：由于厂商通道需要在主进程初始化，所以在基础组件初始化前调用
     */
    public static void preInit(Context context) {
        // The channel given here is the fixed string "Umeng", while MyApplication's own preInit
        // passes the channel from AppUtils.
        UMConfigure.preInit(context, "YOUR_UMENG_APPKEY", "Umeng");
    }

    public static void init(final Context context) {
        UMConfigure.init(context, "YOUR_UMENG_APPKEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE,
                "YOUR_UMENG_MESSAGE_SECRET");

        // The register callback fires on every call to register. Success persists the token
        // through MyApplication, so getDeviceToken can read it later. Failure is only logged.
        PushAgent mPushAgent = PushAgent.getInstance(context);

        //注册推送服务，每次调用register方法都会回调该接口
        mPushAgent.register(new UPushRegisterCallback() {

            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                Log.i("TAG_push", "注册成功 deviceToken:" + deviceToken);
                MyApplication.getInstance().setDeviceToken(deviceToken);
            }

            @Override
            public void onFailure(String code, String desc) {
                //注册失败会返回错误信息
                Log.e("TAG_push", "注册失败 code:" + code + ", desc:" + desc);
                
            }
        });
        // The vendor channel registrations are required to run in the main process, so they are
        // skipped in any other process.
        if (UMUtils.isMainProgress(context)) {
            //支持所有推送厂商通道，在主进程调用（必选）
            registerDeviceChannel(context);
        }
    }


    /**
     * The Huawei call casts getApplicationContext to Application. This holds because the app's
     * application context is MyApplication.
     */
    private static void registerDeviceChannel(Context context) {
        /*
         * 注册小米通道
         * 此接口必须在主进程调用
         **/
        MiPushRegistar.register(context, "YOUR_MIPUSH_APP_ID" , "YOUR_MIPUSH_APP_KEY" , false);

        /**
         * 注册华为通道
         *
         * 此接口必须在主进程调用
         */
        HuaWeiRegister.register((Application) context.getApplicationContext());

        /**
         * 注册魅族通道
         * 必须在主进程初始化
         */
        MeizuRegister.register(context, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");

        /**
         * 注册vivo 通道
         */
        VivoRegister.register(context);
    }
    

}
