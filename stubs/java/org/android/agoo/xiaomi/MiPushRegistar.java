// Stand-in for Umeng's Xiaomi push channel (not served here): a plain no-op, there is no vendor push here.
package org.android.agoo.xiaomi;

import android.content.Context;

public class MiPushRegistar {
    public static void register(Context context, String appId, String appKey, boolean checkDevice) {
    }
}
