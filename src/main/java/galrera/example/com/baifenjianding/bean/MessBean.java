/*
 * Response body whose data field is a bare int count rather than a nested object.
 */
package galrera.example.com.baifenjianding.bean;

import galrera.example.com.baifenjianding.base.BaseModel;

/**
 * 未读消息数
 */
public class MessBean extends BaseModel {

    /**
     * A primitive, so it reads 0 when absent.
     */
    private int data;

    public int getData() {
        return data;
    }
}
