// Stand-in for the NetEase Qiyu customer-service SDK (not served here): a plain stand-in.
// There is no chat service: setUserInfo succeeds at once and openServiceActivity opens ServiceActivity,
// a plain screen with the title; there is no cache or session to clear.
package com.qiyukf.unicorn.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class Unicorn {
    public static void setUserInfo(YSFUserInfo userInfo, RequestCallback<Void> callback) {
        callback.onSuccess(null);
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        Intent intent = new Intent(context, ServiceActivity.class).putExtra(ServiceActivity.EXTRA_TITLE, title);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void clearCache() {
    }

    public static void logout() {
    }
}
