// Stand-in for the Umeng push SDK 6.4+ (not served here): a plain stand-in, the push service can't be had.
// register answers at once with a failure; no device token is ever handed out and no notification is shown.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.api.UPushRegisterCallback;

public class PushAgent {
    private static final PushAgent INSTANCE = new PushAgent();
    // Umeng common's UMConfigure.init looks for this field to accept the push SDK's version (else it toasts a warning)
    private static boolean isZyb;

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    public void register(UPushRegisterCallback callback) {
        callback.onFailure("-1", "push service not available here");
    }

    /** No notifications arrive here, so there is nothing to show in the foreground or not. */
    public void setNotificationOnForeground(boolean show) {
    }
}
