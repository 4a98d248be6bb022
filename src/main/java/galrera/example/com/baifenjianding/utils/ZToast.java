/*
 * Toasts through an application context stored by init, so init must run before showShort, which
 * takes no context of its own.
 */
package galrera.example.com.baifenjianding.utils;

import android.content.Context;
import android.widget.Toast;

public class ZToast {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void showShort(String msg) {
        Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show();
    }
}
