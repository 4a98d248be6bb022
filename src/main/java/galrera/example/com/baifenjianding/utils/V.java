/*
 * Enables or disables a view; view must not be null.
 */
package galrera.example.com.baifenjianding.utils;

import android.view.View;

public class V {
    public static void setViewEnable(View view, boolean enable) {
        view.setEnabled(enable);
    }
}
