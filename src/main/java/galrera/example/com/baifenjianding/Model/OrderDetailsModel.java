/*
 * Plain data holder for one order's details. The outer object has an int code, a msg string and
 * one DataBean, and the DataBean keeps dozens of flat order fields plus a list of ProgressListBean
 * entries. No method computes, validates or converts anything: every getter returns its field
 * exactly as the matching setter stored it, and unset fields keep Java defaults (0, false, null).
 * Amounts, times and coordinates are all Strings, so any arithmetic or comparison happens in
 * calling code after parsing.
 */
package galrera.example.com.baifenjianding.Model;

import java.util.List;

public class OrderDetailsModel {

    /**
     * Defaults to 0 until setCode runs; this class never inspects it, so callers decide what a
     * given value means.
     */
    private int code;
    /**
     * Stays null until setData is called, so code that chains getData().getOrderId() must
     * null-check first to avoid a NullPointerException.
     */
    private DataBean data;
    /**
     * Stored verbatim alongside code; the two are set independently, so nothing keeps them
     * consistent with each other.
     */
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole payload reference; fields of a previously set DataBean are not merged
     * into the new one.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Flat container for the order payload; its fields are independent, so setting a status never
     * changes the matching name, cost or flag fields.
     */
    public static class DataBean {

        /**
         * Public and without a getter or setter, unlike the private fields below, so it is reached
         * only by direct field access such as data.currentPayStage.
         */
        public int currentPayStage;
        /**
         * Also public with no accessors, and holds its amount as text like the other cost fields.
         */
        public String currentPayCost;
        private String appraisalAddress;
        private int appraisalId;
        /**
         * Latitude and longitude are kept as Strings, so numeric use needs parsing; for example
         * Double.parseDouble("12.5") gives 12.5, while a null value throws NullPointerException.
         */
        private String appraisalLatitude;
        private String appraisalLongitude;
        private String appraisalName;
        private String appraisalPhone;
        private String appraisalWorkTime;
        /**
         * Every cost field in this class is a String, so totals must be parsed first; for example
         * new BigDecimal("10.50").add(new BigDecimal("2.00")) yields 12.50.
         */
        private String collectSamplingCost;
        /**
         * Time values are opaque strings; no date parsing or formatting happens here, so their
         * format is whatever the setter received.
         */
        private String createTime;
        private String discountCost;
        private String expectAddress;
        /**
         * Kept separately from appraisalId and appraisalName; updating one id leaves the other
         * pair untouched.
         */
        private int expectAppraisalId;
        private String expectAppraisalName;
        private String expectDate;
        private String expeditedCost;
        /**
         * Numeric code paired with expeditedTypeName; the two are set separately and never
         * cross-checked.
         */
        private int expeditedType;
        private String expeditedTypeName;
        /**
         * Typed as int rather than boolean, so its accessor is getIsCreateService and callers must
         * compare the raw number themselves.
         */
        private int isCreateService;
        /**
         * The four button flags are real booleans defaulting to false, so each reads false until
         * its setter runs.
         */
        private boolean isShowCancelButton;
        private boolean isShowDeleteButton;
        private boolean isShowPayButton;
        private boolean isShowReportButton;
        private String mainTip;
        private String mainTipIcon;
        private String orderCost;
        /**
         * The numeric orderId and the textual orderNo are independent fields; nothing derives one
         * from the other.
         */
        private int orderId;
        private String orderNo;
        private String otherCost;
        private String payCost;
        /**
         * payCount and payModel are plain ints defaulting to 0; payModelName is stored on its own
         * and not derived from payModel.
         */
        private int payCount;
        private int payModel;
        private String payModelName;
        /**
         * Defaults to 0 when never set; no range check keeps it positive.
         */
        private int peopleNumber;
        private String phone;
        private String projectBaseCost;
        private String projectExtraCost;
        private String projectIcon;
        private String projectName;
        private String projectTotalCost;
        private String projectType;
        private String projectTypeName;
        private String realName;
        private String relation;
        private String reportAddressee;
        private String reportCourierCompany;
        private String reportCourierNumber;
        private String reportFile;
        private String reportFullAddress;
        private String reportPhone;
        /**
         * reportStatus and reportStatusName are independent, as are status/statusName and
         * stageStatus/stageStatusName below.
         */
        private int reportStatus;
        private String reportStatusName;
        private String risk;
        private String sampleCost;
        private String samplingAddressee;
        private String samplingCourierCompany;
        private String samplingCourierNumber;
        private String samplingFullAddress;
        private String samplingPhone;
        private int samplingType;
        private String samplingTypeName;
        private String scheduleTip;
        private String stageBeginTime;
        /**
         * Integer count with no link to the size of progressList; the two are set separately.
         */
        private int stageCount;
        private String stageEndTime;
        private int stageStatus;
        private String stageStatusName;
        private int status;
        private String statusName;
        private String subTip;
        private String subscribeTime;
        /**
         * Plain int with default 0; no unit or countdown logic lives in this class.
         */
        private int surplusPayTime;
        /**
         * Null until setProgressList is called; iterating it without a null check throws
         * NullPointerException.
         */
        private List<ProgressListBean> progressList;

        public String getAppraisalAddress() {
            return appraisalAddress;
        }

        public void setAppraisalAddress(String appraisalAddress) {
            this.appraisalAddress = appraisalAddress;
        }

        /**
         * Returns 0 if setAppraisalId was never called, since int fields default to 0.
         */
        public int getAppraisalId() {
            return appraisalId;
        }

        public void setAppraisalId(int appraisalId) {
            this.appraisalId = appraisalId;
        }

        /**
         * Returns the raw text; a caller needing a number must parse it and handle null or
         * non-numeric input, which Double.parseDouble rejects with an exception.
         */
        public String getAppraisalLatitude() {
            return appraisalLatitude;
        }

        public void setAppraisalLatitude(String appraisalLatitude) {
            this.appraisalLatitude = appraisalLatitude;
        }

        public String getAppraisalLongitude() {
            return appraisalLongitude;
        }

        public void setAppraisalLongitude(String appraisalLongitude) {
            this.appraisalLongitude = appraisalLongitude;
        }

        public String getAppraisalName() {
            return appraisalName;
        }

        public void setAppraisalName(String appraisalName) {
            this.appraisalName = appraisalName;
        }

        public String getAppraisalPhone() {
            return appraisalPhone;
        }

        public void setAppraisalPhone(String appraisalPhone) {
            this.appraisalPhone = appraisalPhone;
        }

        public String getAppraisalWorkTime() {
            return appraisalWorkTime;
        }

        public void setAppraisalWorkTime(String appraisalWorkTime) {
            this.appraisalWorkTime = appraisalWorkTime;
        }

        /**
         * Returns the amount as text, or null if never set; no currency or decimal formatting is
         * applied here.
         */
        public String getCollectSamplingCost() {
            return collectSamplingCost;
        }

        public void setCollectSamplingCost(String collectSamplingCost) {
            this.collectSamplingCost = collectSamplingCost;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDiscountCost() {
            return discountCost;
        }

        public void setDiscountCost(String discountCost) {
            this.discountCost = discountCost;
        }

        public String getExpectAddress() {
            return expectAddress;
        }

        public void setExpectAddress(String expectAddress) {
            this.expectAddress = expectAddress;
        }

        public int getExpectAppraisalId() {
            return expectAppraisalId;
        }

        public void setExpectAppraisalId(int expectAppraisalId) {
            this.expectAppraisalId = expectAppraisalId;
        }

        public String getExpectAppraisalName() {
            return expectAppraisalName;
        }

        public void setExpectAppraisalName(String expectAppraisalName) {
            this.expectAppraisalName = expectAppraisalName;
        }

        public String getExpectDate() {
            return expectDate;
        }

        public void setExpectDate(String expectDate) {
            this.expectDate = expectDate;
        }

        public String getExpeditedCost() {
            return expeditedCost;
        }

        public void setExpeditedCost(String expeditedCost) {
            this.expeditedCost = expeditedCost;
        }

        public int getExpeditedType() {
            return expeditedType;
        }

        public void setExpeditedType(int expeditedType) {
            this.expeditedType = expeditedType;
        }

        public String getExpeditedTypeName() {
            return expeditedTypeName;
        }

        public void setExpeditedTypeName(String expeditedTypeName) {
            this.expeditedTypeName = expeditedTypeName;
        }

        /**
         * Uses the get prefix because the field is an int; the boolean fields below use
         * is-prefixed getters instead.
         */
        public int getIsCreateService() {
            return isCreateService;
        }

        public void setIsCreateService(int isCreateService) {
            this.isCreateService = isCreateService;
        }

        /**
         * The getter name is "is" plus the capitalized field name, which is why the prefix appears
         * twice.
         */
        public boolean isIsShowCancelButton() {
            return isShowCancelButton;
        }

        /**
         * Stores the flag as given and updates no other field, so it need not agree with status.
         */
        public void setIsShowCancelButton(boolean isShowCancelButton) {
            this.isShowCancelButton = isShowCancelButton;
        }

        public boolean isIsShowDeleteButton() {
            return isShowDeleteButton;
        }

        public void setIsShowDeleteButton(boolean isShowDeleteButton) {
            this.isShowDeleteButton = isShowDeleteButton;
        }

        public boolean isIsShowPayButton() {
            return isShowPayButton;
        }

        public void setIsShowPayButton(boolean isShowPayButton) {
            this.isShowPayButton = isShowPayButton;
        }

        public boolean isIsShowReportButton() {
            return isShowReportButton;
        }

        public void setIsShowReportButton(boolean isShowReportButton) {
            this.isShowReportButton = isShowReportButton;
        }

        public String getMainTip() {
            return mainTip;
        }

        public void setMainTip(String mainTip) {
            this.mainTip = mainTip;
        }

        public String getMainTipIcon() {
            return mainTipIcon;
        }

        public void setMainTipIcon(String mainTipIcon) {
            this.mainTipIcon = mainTipIcon;
        }

        public String getOrderCost() {
            return orderCost;
        }

        public void setOrderCost(String orderCost) {
            this.orderCost = orderCost;
        }

        /**
         * Returns 0 when unset, so this getter alone cannot tell a 0 id apart from a missing one.
         */
        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOtherCost() {
            return otherCost;
        }

        public void setOtherCost(String otherCost) {
            this.otherCost = otherCost;
        }

        /**
         * Returns the stored text unchanged; it is not computed from orderCost, discountCost or
         * the other cost fields.
         */
        public String getPayCost() {
            return payCost;
        }

        public void setPayCost(String payCost) {
            this.payCost = payCost;
        }

        /**
         * Raw int as set; nothing here compares it with stageCount.
         */
        public int getPayCount() {
            return payCount;
        }

        public void setPayCount(int payCount) {
            this.payCount = payCount;
        }

        public int getPayModel() {
            return payModel;
        }

        public void setPayModel(int payModel) {
            this.payModel = payModel;
        }

        public String getPayModelName() {
            return payModelName;
        }

        public void setPayModelName(String payModelName) {
            this.payModelName = payModelName;
        }

        public int getPeopleNumber() {
            return peopleNumber;
        }

        public void setPeopleNumber(int peopleNumber) {
            this.peopleNumber = peopleNumber;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getProjectBaseCost() {
            return projectBaseCost;
        }

        public void setProjectBaseCost(String projectBaseCost) {
            this.projectBaseCost = projectBaseCost;
        }

        public String getProjectExtraCost() {
            return projectExtraCost;
        }

        public void setProjectExtraCost(String projectExtraCost) {
            this.projectExtraCost = projectExtraCost;
        }

        public String getProjectIcon() {
            return projectIcon;
        }

        public void setProjectIcon(String projectIcon) {
            this.projectIcon = projectIcon;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getProjectTotalCost() {
            return projectTotalCost;
        }

        public void setProjectTotalCost(String projectTotalCost) {
            this.projectTotalCost = projectTotalCost;
        }

        public String getProjectType() {
            return projectType;
        }

        public void setProjectType(String projectType) {
            this.projectType = projectType;
        }

        public String getProjectTypeName() {
            return projectTypeName;
        }

        public void setProjectTypeName(String projectTypeName) {
            this.projectTypeName = projectTypeName;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getRelation() {
            return relation;
        }

        public void setRelation(String relation) {
            this.relation = relation;
        }

        public String getReportAddressee() {
            return reportAddressee;
        }

        public void setReportAddressee(String reportAddressee) {
            this.reportAddressee = reportAddressee;
        }

        public String getReportCourierCompany() {
            return reportCourierCompany;
        }

        public void setReportCourierCompany(String reportCourierCompany) {
            this.reportCourierCompany = reportCourierCompany;
        }

        public String getReportCourierNumber() {
            return reportCourierNumber;
        }

        public void setReportCourierNumber(String reportCourierNumber) {
            this.reportCourierNumber = reportCourierNumber;
        }

        public String getReportFile() {
            return reportFile;
        }

        public void setReportFile(String reportFile) {
            this.reportFile = reportFile;
        }

        public String getReportFullAddress() {
            return reportFullAddress;
        }

        public void setReportFullAddress(String reportFullAddress) {
            this.reportFullAddress = reportFullAddress;
        }

        public String getReportPhone() {
            return reportPhone;
        }

        public void setReportPhone(String reportPhone) {
            this.reportPhone = reportPhone;
        }

        /**
         * Returns the outer reportStatus; ProgressListBean has its own reportStatus field, which
         * is not linked to this one.
         */
        public int getReportStatus() {
            return reportStatus;
        }

        public void setReportStatus(int reportStatus) {
            this.reportStatus = reportStatus;
        }

        public String getReportStatusName() {
            return reportStatusName;
        }

        public void setReportStatusName(String reportStatusName) {
            this.reportStatusName = reportStatusName;
        }

        public String getRisk() {
            return risk;
        }

        public void setRisk(String risk) {
            this.risk = risk;
        }

        public String getSampleCost() {
            return sampleCost;
        }

        public void setSampleCost(String sampleCost) {
            this.sampleCost = sampleCost;
        }

        public String getSamplingAddressee() {
            return samplingAddressee;
        }

        public void setSamplingAddressee(String samplingAddressee) {
            this.samplingAddressee = samplingAddressee;
        }

        public String getSamplingCourierCompany() {
            return samplingCourierCompany;
        }

        public void setSamplingCourierCompany(String samplingCourierCompany) {
            this.samplingCourierCompany = samplingCourierCompany;
        }

        public String getSamplingCourierNumber() {
            return samplingCourierNumber;
        }

        public void setSamplingCourierNumber(String samplingCourierNumber) {
            this.samplingCourierNumber = samplingCourierNumber;
        }

        public String getSamplingFullAddress() {
            return samplingFullAddress;
        }

        public void setSamplingFullAddress(String samplingFullAddress) {
            this.samplingFullAddress = samplingFullAddress;
        }

        public String getSamplingPhone() {
            return samplingPhone;
        }

        public void setSamplingPhone(String samplingPhone) {
            this.samplingPhone = samplingPhone;
        }

        public int getSamplingType() {
            return samplingType;
        }

        public void setSamplingType(int samplingType) {
            this.samplingType = samplingType;
        }

        public String getSamplingTypeName() {
            return samplingTypeName;
        }

        public void setSamplingTypeName(String samplingTypeName) {
            this.samplingTypeName = samplingTypeName;
        }

        public String getScheduleTip() {
            return scheduleTip;
        }

        public void setScheduleTip(String scheduleTip) {
            this.scheduleTip = scheduleTip;
        }

        public String getStageBeginTime() {
            return stageBeginTime;
        }

        public void setStageBeginTime(String stageBeginTime) {
            this.stageBeginTime = stageBeginTime;
        }

        public int getStageCount() {
            return stageCount;
        }

        public void setStageCount(int stageCount) {
            this.stageCount = stageCount;
        }

        public String getStageEndTime() {
            return stageEndTime;
        }

        public void setStageEndTime(String stageEndTime) {
            this.stageEndTime = stageEndTime;
        }

        public int getStageStatus() {
            return stageStatus;
        }

        public void setStageStatus(int stageStatus) {
            this.stageStatus = stageStatus;
        }

        public String getStageStatusName() {
            return stageStatusName;
        }

        public void setStageStatusName(String stageStatusName) {
            this.stageStatusName = stageStatusName;
        }

        /**
         * Returns the raw status code; statusName is a separate field and can hold text for a
         * different code.
         */
        public int getStatus() {
            return status;
        }

        /**
         * Writes only status, so callers that change it must also call setStatusName if the name
         * should follow.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getSubTip() {
            return subTip;
        }

        public void setSubTip(String subTip) {
            this.subTip = subTip;
        }

        public String getSubscribeTime() {
            return subscribeTime;
        }

        public void setSubscribeTime(String subscribeTime) {
            this.subscribeTime = subscribeTime;
        }

        /**
         * Returns the stored int as is; no time arithmetic is done here, so any countdown must be
         * computed outside.
         */
        public int getSurplusPayTime() {
            return surplusPayTime;
        }

        public void setSurplusPayTime(int surplusPayTime) {
            this.surplusPayTime = surplusPayTime;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through it
         * changes this DataBean's contents.
         */
        public List<ProgressListBean> getProgressList() {
            return progressList;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up here too.
         */
        public void setProgressList(List<ProgressListBean> progressList) {
            this.progressList = progressList;
        }

        /**
         * One entry of progressList; like its parent, it only stores values and performs no
         * conversion.
         */
        public static class ProgressListBean {

            private String desc;
            /**
             * isShow is an int, not a boolean, so getIsShow returns the raw number for callers to
             * test.
             */
            private int isShow;
            private String name;
            /**
             * Named like the outer reportStatus but belongs to this entry only; the two are never
             * synced.
             */
            private int reportStatus;
            /**
             * Here status is a String, whereas the outer DataBean's status is an int, and no
             * conversion connects them.
             */
            private String status;
            /**
             * Integer code that defaults to 0 when unset.
             */
            private int type;

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public int getIsShow() {
                return isShow;
            }

            public void setIsShow(int isShow) {
                this.isShow = isShow;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getReportStatus() {
                return reportStatus;
            }

            public void setReportStatus(int reportStatus) {
                this.reportStatus = reportStatus;
            }

            /**
             * Returns text, so comparing it with the outer int status needs parsing; for example
             * Integer.parseInt("2") gives 2.
             */
            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public int getType() {
                return type;
            }

            /**
             * Overwrites only this entry's type; sibling entries in the list are unaffected.
             */
            public void setType(int type) {
                this.type = type;
            }
        }

    }
}
