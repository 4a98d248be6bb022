/*
 * Response body whose data is one config value held as a string.
 */
package galrera.example.com.baifenjianding.bean;

import galrera.example.com.baifenjianding.base.BaseModel;

/**
 * 系统配置值, 如微信支付开关 "true"
 */
public class WetPayBean extends BaseModel {

    /**
     * A string, not a boolean, so callers must compare its text.
     */
    private String data;

    public String getData() {
        return data;
    }
}
