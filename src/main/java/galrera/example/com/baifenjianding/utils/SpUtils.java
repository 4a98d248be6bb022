/*
 * Thin wrapper over one private SharedPreferences file. Booleans are stored as booleans and every
 * other value as its toString text, so get needs a default of the same kind as the value that was
 * put.
 */
package galrera.example.com.baifenjianding.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtils {
    public static final String FILE_NAME = "share_data";

    static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // A null value stores a null string, which SharedPreferences treats as removing the
            // key.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public static Object get(Context context, String key, Object def) {
        SharedPreferences sp = sp(context);
        if (def instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) def);
        }
        return sp.getString(key, def == null ? null : def.toString());
    }
}
