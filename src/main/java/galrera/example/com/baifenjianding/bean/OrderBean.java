/*
 * Holds the values for one order as plain mutable fields, each read and written only through its
 * own getter and setter, with no checks or conversion. Unset numbers read as 0, flags as false and
 * text as null. It covers the appraisal, project, coupon, count, expedited choice and contact
 * details. It also holds a sampling type and a sampling address split into province, city, area
 * and street.
 */
package galrera.example.com.baifenjianding.bean;

public class OrderBean {

    /**
     * Id of the appraisal place the order is for; 0 when never set.
     */
    private int appraisalId;
    private String channel;
    /**
     * Coupon id; 0 means either never set or explicitly set to 0, and this class cannot tell the
     * two apart.
     */
    private int couponId;
    private String expectAddress;
    private String expectDate;
    /**
     * Expedited choice kept as a bare int code; this class gives the codes no meaning.
     */
    private int expeditedType;
    private boolean marrow;
    private boolean metachysis;
    /**
     * Count for the order; no range is enforced, so 0 or negative values are stored as given.
     */
    private int number;
    private boolean operation;
    /**
     * Phone, realName and relation describe the person ordering and are kept separate from the
     * sampling contact below.
     */
    private String phone;
    private int projectId;
    private String realName;
    private String relation;
    private String samplingAddress;
    /**
     * Sampling recipient name and phone go with the four sampling address parts; the parts are
     * stored separately and never joined here.
     */
    private String samplingAddressee;
    private String samplingArea;
    private String samplingCity;
    private String samplingPhone;
    private String samplingProvince;
    /**
     * Sampling type as a bare int code, like expeditedType.
     */
    private int samplingType;

    public int getAppraisalId() {
        return appraisalId;
    }

    public void setAppraisalId(int appraisalId) {
        this.appraisalId = appraisalId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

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

    public int getExpeditedType() {
        return expeditedType;
    }

    public void setExpeditedType(int expeditedType) {
        this.expeditedType = expeditedType;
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

    public String getSamplingAddress() {
        return samplingAddress;
    }

    public void setSamplingAddress(String samplingAddress) {
        this.samplingAddress = samplingAddress;
    }

    public String getSamplingAddressee() {
        return samplingAddressee;
    }

    public void setSamplingAddressee(String samplingAddressee) {
        this.samplingAddressee = samplingAddressee;
    }

    public String getSamplingArea() {
        return samplingArea;
    }

    public void setSamplingArea(String samplingArea) {
        this.samplingArea = samplingArea;
    }

    public String getSamplingCity() {
        return samplingCity;
    }

    public void setSamplingCity(String samplingCity) {
        this.samplingCity = samplingCity;
    }

    public String getSamplingPhone() {
        return samplingPhone;
    }

    public void setSamplingPhone(String samplingPhone) {
        this.samplingPhone = samplingPhone;
    }

    public String getSamplingProvince() {
        return samplingProvince;
    }

    public void setSamplingProvince(String samplingProvince) {
        this.samplingProvince = samplingProvince;
    }

    public int getSamplingType() {
        return samplingType;
    }

    public void setSamplingType(int samplingType) {
        this.samplingType = samplingType;
    }
}
