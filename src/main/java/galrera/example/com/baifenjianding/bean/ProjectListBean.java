/*
 * Response body listing appraisal projects. It holds two lists of the same entry type, one for
 * each project category.
 */
package galrera.example.com.baifenjianding.bean;

import galrera.example.com.baifenjianding.base.BaseModel;
import java.util.List;

/**
 * 鉴定项目 (baseNum: 最低人数, extraUnitCost: 超出后每人加价)
 */
public class ProjectListBean extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The two lists share the entry type PRIVATEBean even though they hold different
         * categories.
         */
        private List<PRIVATEBean> PRIVATE;
        private List<PRIVATEBean> JUDICIAL;

        /**
         * The getter names keep the upper-case field names.
         */
        public List<PRIVATEBean> getPRIVATE() {
            return PRIVATE;
        }

        public List<PRIVATEBean> getJUDICIAL() {
            return JUDICIAL;
        }

        public static class PRIVATEBean {

            private int id;
            private String name;
            private String icon;
            private String projectType;
            /**
             * An int threshold.
             */
            private int baseNum;
            /**
             * A double, so money sums can carry floating-point rounding.
             */
            private double extraUnitCost;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getIcon() {
                return icon;
            }

            public String getProjectType() {
                return projectType;
            }

            public int getBaseNum() {
                return baseNum;
            }

            public double getExtraUnitCost() {
                return extraUnitCost;
            }
        }
    }
}
