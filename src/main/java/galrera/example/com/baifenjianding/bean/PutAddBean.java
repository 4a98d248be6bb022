/*
 * Request body for adding or changing an address, built through setters only, with no getters.
 */
package galrera.example.com.baifenjianding.bean;

/**
 * 新增/修改地址 (请求体)
 */
public class PutAddBean {

    /**
     * The two numeric fields are boxed Integers, so a field never set stays null, which is not the
     * same as 0.
     */
    private Integer addressId;
    private String contactName;
    private String contactMobile;
    private String province;
    private String city;
    private String district;
    private String address;
    private Integer isDef;

    /**
     * Takes an int and boxes it, so setAddressId(0) stores 0, not null.
     */
    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Like setAddressId, this can never put null back once a value is set.
     */
    public void setIsDef(int isDef) {
        this.isDef = isDef;
    }
}
