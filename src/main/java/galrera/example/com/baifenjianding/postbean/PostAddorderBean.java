/*
 * Collects the values to send when adding an order, as plain fields with one getter and setter
 * each and no checks. Unlike OrderBean, it has no appraisal id, channel, expedited or sampling
 * fields. Instead it carries a periodType and a report address split into province, city, area and
 * street.
 */
package galrera.example.com.baifenjianding.postbean;

/**
 * 参数
 */

public class PostAddorderBean {

    /**
     * Coupon id; 0 both when unset and when set to 0.
     */
    private int couponId;
    private String expectAddress;
    private String expectDate;
    /**
     * Flags default to false when not set, so an unset flag and an explicit false look the same.
     */
    private boolean marrow;
    private boolean metachysis;
    private int number;
    private boolean operation;
    /**
     * Period type is text here, while count and project id are ints.
     */
    private String periodType;
    private String phone;
    private int projectId;
    private String realName;
    private String relation;
    /**
     * Report address parts are stored separately and never combined in this class.
     */
    private String reportAddress;
    private String reportArea;
    private String reportCity;
    private String reportProvince;

    public int getCouponId() {
        return couponId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public String getExpectAddress() {
        return expectAddress;
    }

    public void setExpectAddress(String expectAddress) {
        this.expectAddress = expectAddress;
    }

    public String getExpectDate() {
        return expectDate;
    }

    public void setExpectDate(String expectDate) {
        this.expectDate = expectDate;
    }

    public boolean isMarrow() {
        return marrow;
    }

    public void setMarrow(boolean marrow) {
        this.marrow = marrow;
    }

    public boolean isMetachysis() {
        return metachysis;
    }

    public void setMetachysis(boolean metachysis) {
        this.metachysis = metachysis;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public boolean isOperation() {
        return operation;
    }

    public void setOperation(boolean operation) {
        this.operation = operation;
    }

    public String getPeriodType() {
        return periodType;
    }

    public void setPeriodType(String periodType) {
        this.periodType = periodType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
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

    public String getReportAddress() {
        return reportAddress;
    }

    public void setReportAddress(String reportAddress) {
        this.reportAddress = reportAddress;
    }

    public String getReportArea() {
        return reportArea;
    }

    public void setReportArea(String reportArea) {
        this.reportArea = reportArea;
    }

    public String getReportCity() {
        return reportCity;
    }

    public void setReportCity(String reportCity) {
        this.reportCity = reportCity;
    }

    public String getReportProvince() {
        return reportProvince;
    }

    public void setReportProvince(String reportProvince) {
        this.reportProvince = reportProvince;
    }
}
