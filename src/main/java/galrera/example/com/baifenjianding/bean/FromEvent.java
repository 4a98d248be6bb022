/*
 * Immutable holder for a chosen address, passed along as one object.
 */
package galrera.example.com.baifenjianding.bean;

/**
 * 地址簿中选中的收件地址
 */
public class FromEvent {

    /**
     * The name and phone number come first, in the same order the constructor takes them.
     */
    private String contactName;
    private String contactMobile;
    private String province;
    private String city;
    private String district;
    private String address;

    /**
     * The argument order is name, mobile, province, city, district, address; swapping two strings
     * compiles silently, so callers must keep this order.
     */
    public FromEvent(String contactName, String contactMobile, String province, String city,
                     String district, String address) {
        this.contactName = contactName;
        this.contactMobile = contactMobile;
        this.province = province;
        this.city = city;
        this.district = district;
        this.address = address;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }
}
