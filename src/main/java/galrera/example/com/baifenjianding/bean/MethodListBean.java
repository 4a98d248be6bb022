/*
 * Response body for the list of sampling methods. Each entry has an id, an icon, a name and a
 * colour field.
 */
package galrera.example.com.baifenjianding.bean;

import galrera.example.com.baifenjianding.base.BaseModel;
import java.util.List;

/**
 * 采样方式列表
 */
public class MethodListBean extends BaseModel {

    /**
     * A list directly, with no wrapper object.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String icon;
        private String name;
        /**
         * Public and without a getter, so other code reads or writes it directly.
         */
        public String iconBjColor;

        public int getId() {
            return id;
        }

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }
    }
}
