/*
 * Singleton set up by init, which keeps the application context; getInstance returns null until
 * init has run. removeLoginInfo deletes the token and phone keys from the same preferences file
 * that SpUtils uses.
 */
package galrera.example.com.baifenjianding.utils;

import android.content.Context;

import galrera.example.com.baifenjianding.Net.UrlConfig;

public class PreferenceUtil {
    private static PreferenceUtil instance;
    private final Context context;

    private PreferenceUtil(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        instance = new PreferenceUtil(context.getApplicationContext());
    }

    public static PreferenceUtil getInstance() {
        return instance;
    }

    public void removeLoginInfo() {
        SpUtils.sp(context).edit().remove(UrlConfig.TOKEN).remove(UrlConfig.PHONE).apply();
    }
}
