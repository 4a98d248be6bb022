/*
 * Writes through SpUtils, so the value is stored as a string in the share_data file.
 */
package galrera.example.com.baifenjianding.utils;

import android.content.Context;

/**
 * 把要回到的页面名存入 SharedPreferences（键 "fragment"）
 */
public class SharedPrefsUtil {
    public static void putValue(Context context, String value) {
        SpUtils.put(context, "fragment", value);
    }
}
