package galrera.example.com.baifenjianding.utils;

import android.content.Context;

public class SharedPrefsUtil {
    public static void putValue(Context context, String value) {
        SpUtils.put(context, "fragment", value);
    }
}
