/*
 * Starts activities from any Context, copying a string-keyed map into typed Intent extras and
 * adding launch flags that depend on the calling context and the target. The two-argument form
 * passes no extras, and putExtra picks the Intent overload from each value's runtime type.
 */
package galrera.example.com.baifenjianding.ui.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;
import java.util.Map;

import galrera.example.com.baifenjianding.MainActivity;

public class UIManager {

    public static void switcher(Context context, Class<?> cls) {
        switcher(context, null, cls);
    }

    //map 中的值按类型放入 Intent 的 extra
    public static void switcher(Context context, Map<String, Object> extras, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        if (extras != null) {
            for (Map.Entry<String, Object> e : extras.entrySet()) {
                putExtra(intent, e.getKey(), e.getValue());
            }
        }
        // Android requires NEW_TASK when an activity is started from a context that is not an
        // Activity, such as the application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Going back to MainActivity reuses the running instance. CLEAR_TOP finishes the
        // activities above it, and SINGLE_TOP hands it the intent instead of creating a new one.
        if (cls == MainActivity.class) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        context.startActivity(intent);
    }

    /**
     * The order of the checks matters. A null value falls into the String branch and is stored as
     * a null String extra. Any other type, such as Long, is cast to Serializable and must be read
     * back as one; a value that is not Serializable throws ClassCastException.
     */
    private static void putExtra(Intent intent, String key, Object value) {
        if (value instanceof Integer) {
            intent.putExtra(key, (int) (Integer) value);
        } else if (value instanceof Double) {
            intent.putExtra(key, (double) (Double) value);
        } else if (value instanceof Boolean) {
            intent.putExtra(key, (boolean) (Boolean) value);
        } else if (value instanceof String || value == null) {
            intent.putExtra(key, (String) value);
        } else {
            intent.putExtra(key, (Serializable) value);
        }
    }
}
