package galrera.example.com.baifenjianding.utils;

import android.content.Context;

/** Remembers which tab MainActivity should show next (key "fragment" in SpUtils' file). */
public class SharedPrefsUtil {
    public static void putValue(Context context, String value) {
        SpUtils.put(context, "fragment", value);
    }
}
