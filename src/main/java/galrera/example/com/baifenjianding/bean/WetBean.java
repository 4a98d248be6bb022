/*
 * Holds the fields of a WeChat payment request as Gson reads them from a JSON string.
 */
package galrera.example.com.baifenjianding.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 微信支付参数
 */
public class WetBean {

    private String appId;
    private String partnerId;
    private String prepayId;
    /**
     * "package" is a Java keyword, so the field is named packageX and Gson maps the JSON key
     * "package" onto it.
     */
    @SerializedName("package")
    private String packageX;
    private String nonceStr;
    /**
     * A string, not a number, so it is passed on as it arrives.
     */
    private String timeStamp;
    /**
     * The signature string, returned by its getter without any change.
     */
    private String sign;

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getSign() {
        return sign;
    }
}
