// Stand-in for the NetEase Qiyu customer-service SDK (not served here): the user info the app fills in.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    public String data;
}
