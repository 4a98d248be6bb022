/*
 * List response for appraisal orders. Each row carries ids, the project, status code and name,
 * times, and the place of the appraisal.
 */
package galrera.example.com.baifenjianding.bean;

import galrera.example.com.baifenjianding.base.BaseModel;
import java.util.List;

/**
 * 我的鉴定
 */
public class MyDetailsBean extends BaseModel {

    /**
     * Kept apart from rows, so it need not equal rows.size().
     */
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        /**
         * An int id, so a missing value reads as 0.
         */
        private int id;
        /**
         * Kept as a string rather than an int code.
         */
        private String projectType;
        private String projectName;
        private String orderNo;
        /**
         * The numeric status for branching; reportStatusName is the matching display text.
         */
        private int reportStatus;
        private String reportStatusName;
        /**
         * The times are all plain strings; nothing here parses them.
         */
        private String updateTime;
        private String subscribeTime;
        /**
         * The appraisal's name and address are read only; the class offers no setters.
         */
        private String appraisalName;
        private String appraisalAddress;

        public int getId() {
            return id;
        }

        public String getProjectType() {
            return projectType;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public int getReportStatus() {
            return reportStatus;
        }

        public String getReportStatusName() {
            return reportStatusName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getSubscribeTime() {
            return subscribeTime;
        }

        public String getAppraisalName() {
            return appraisalName;
        }

        public String getAppraisalAddress() {
            return appraisalAddress;
        }
    }
}
