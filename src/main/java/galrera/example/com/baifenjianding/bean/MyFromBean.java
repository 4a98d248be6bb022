/*
 * Response body for the default address. It reuses the address book's entry type, so it has the
 * same fields.
 */
package galrera.example.com.baifenjianding.bean;

import galrera.example.com.baifenjianding.base.BaseModel;

/**
 * 默认地址
 */
public class MyFromBean extends BaseModel {

    /**
     * The same type as an address book entry, so code that renders entries can render this one
     * too.
     */
    private MyAddBean.DataBean data;

    public MyAddBean.DataBean getData() {
        return data;
    }
}
