// Stand-in for Umeng's Meizu push channel (not served here; the package name's spelling is the library's):
// a plain no-op, there is no vendor push here.
package org.android.agoo.mezu;

import android.content.Context;

public class MeizuRegister {
    public static void register(Context context, String appId, String appKey) {
    }
}
