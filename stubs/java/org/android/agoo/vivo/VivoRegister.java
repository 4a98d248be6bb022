// Stand-in for Umeng's vivo push channel (not served here): a plain no-op, there is no vendor push here.
package org.android.agoo.vivo;

import android.content.Context;

public class VivoRegister {
    public static void register(Context context) {
    }
}
