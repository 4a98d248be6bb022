// Stand-in for the Umeng push SDK 6.4+ (the served 6.0.1 lacks it): only the members this app calls.
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String code, String desc);
}
