package galrera.example.com.baifenjianding.bean;

import galrera.example.com.baifenjianding.base.BaseModel;

/**
 * 支付参数: 支付宝为订单串, 微信为 JSON 串 (WetBean)
 */
public class PayBean extends BaseModel {

    /**
     * One field serves both pay channels, so callers must know which was requested.
     */
    private String data;

    public String getData() {
        return data;
    }
}
