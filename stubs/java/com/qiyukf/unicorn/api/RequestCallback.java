// Stand-in for the NetEase Qiyu customer-service SDK (not served here): only the members this app calls.
package com.qiyukf.unicorn.api;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
