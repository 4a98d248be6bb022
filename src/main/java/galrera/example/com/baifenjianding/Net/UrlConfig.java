/*
 * Gathers shared constants: the expected success code, key names for values such as token,
 * location, city and phone, the agreement page addresses, the WeChat app id and a key for the
 * first-launch flag.
 */
package galrera.example.com.baifenjianding.Net;

/**
 * Every member is a static final literal, so each is a compile-time constant that Java copies into
 * its callers, and changing one means those callers must be rebuilt.
 */
public class UrlConfig {
    /**
     * 正常
     */
    public static final int OK_REQUEST = 200;
    /**
     * token
     */
    public static final String TOKEN = "token";

    /**
     * longitude
     */
    public static final String LONGITUDE = "longitude";

    /**
     * latitude
     */
    public static final String LATITUDE = "latitude";
    /**
     * city
     */
    public static final String CITY= "city";
    /**
     * phone
     */
    public static final String PHONE= "phone";
    /**
     * address city
     */
    public static final String ADDRESS_CITY= "address_city";
    /**
     * 协议
     */
    public static final String YS_URL = "https://agreements.appraisal-service.example/privacyAgreement.html";
    /**
     * The user agreement counterpart to YS_URL, which holds the privacy agreement page.
     */
    public static final String YH_URL = "https://agreements.appraisal-service.example/userAgreement.html";

    /**
     * 微信
     */
    public static final String WET_ID = "YOUR_WECHAT_APP_ID";


    /**
     * device token
     */
    public static final String DEVICE_TOKEN= "deviceToken";
    /**
     * 是否是第一次使用
     */
    public static final String FLAG_FIRST = "first_enter";
}
