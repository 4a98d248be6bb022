/*
 * Holds the details of one appraisal order in a single data object. These are the project name,
 * icon and people count; the appraisal office's contact, address and coordinates; the sampling and
 * report courier details; the payment figures; and a list of progress steps. Some fields are
 * private with getters, while others are public with no getter and are read directly.
 */
package galrera.example.com.baifenjianding.Model;

import galrera.example.com.baifenjianding.base.BaseModel;
import java.util.List;

/**
 * 鉴定进度 (ProgressListBean.type: 0 未开始 1 进行中 2 已完成)
 */
public class JdDetailsModel extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int reportStatus;
        /**
         * closeCancelStatus and orderNo are public and have no getters. The same holds for the
         * report courier, samplingType and payment fields further down.
         */
        public int closeCancelStatus;
        public String orderNo;
        private String projectName;
        private int peopleNumber;
        private String projectIcon;
        /**
         * Left null if the response has no list; nothing here replaces it with an empty one.
         */
        private List<ProgressListBean> progressList;
        private String appraisalName;
        private String appraisalPhone;
        private String subscribeTime;
        private String appraisalAddress;
        /**
         * Coordinates are strings, so they must be parsed before any map or distance use.
         */
        private String appraisalLatitude;
        private String appraisalLongitude;
        private String samplingCourierCompany;
        private String samplingCourierNumber;
        private String samplingAddressee;
        private String samplingPhone;
        private String samplingFullAddress;
        public String reportCourierCompany;
        public String reportCourierNumber;
        public int samplingType;
        public int payModel;
        public int surplusPayTime;
        public int currentBillId;
        /**
         * Costs are strings rather than numbers, so callers parse them before doing any
         * arithmetic.
         */
        public String currentPayCost;
        public String payCost;

        public int getReportStatus() {
            return reportStatus;
        }

        public String getProjectName() {
            return projectName;
        }

        public int getPeopleNumber() {
            return peopleNumber;
        }

        public String getProjectIcon() {
            return projectIcon;
        }

        public List<ProgressListBean> getProgressList() {
            return progressList;
        }

        public String getAppraisalName() {
            return appraisalName;
        }

        public String getAppraisalPhone() {
            return appraisalPhone;
        }

        public String getSubscribeTime() {
            return subscribeTime;
        }

        public String getAppraisalAddress() {
            return appraisalAddress;
        }

        public String getAppraisalLatitude() {
            return appraisalLatitude;
        }

        public String getAppraisalLongitude() {
            return appraisalLongitude;
        }

        public String getSamplingCourierCompany() {
            return samplingCourierCompany;
        }

        public String getSamplingCourierNumber() {
            return samplingCourierNumber;
        }

        public String getSamplingAddressee() {
            return samplingAddressee;
        }

        public String getSamplingPhone() {
            return samplingPhone;
        }

        public String getSamplingFullAddress() {
            return samplingFullAddress;
        }

        public static class ProgressListBean {

            private String name;
            private String desc;
            /**
             * A public string with no getter, kept alongside the integer type; the two are
             * separate fields.
             */
            public String status;
            private int type;

            public String getName() {
                return name;
            }

            public String getDesc() {
                return desc;
            }

            public int getType() {
                return type;
            }
        }
    }
}
