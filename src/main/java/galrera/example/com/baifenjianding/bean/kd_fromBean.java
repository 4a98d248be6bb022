/*
 * Response body listing courier companies as dictionary entries that carry only a label.
 */
package galrera.example.com.baifenjianding.bean;

import galrera.example.com.baifenjianding.base.BaseModel;
import java.util.List;

/**
 * 快递公司
 */
public class kd_fromBean extends BaseModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The label is the only field, so the list is just a set of display names.
         */
        private String dictLabel;

        public String getDictLabel() {
            return dictLabel;
        }
    }
}
