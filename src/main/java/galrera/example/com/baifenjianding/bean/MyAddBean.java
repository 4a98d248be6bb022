/*
 * Response body for the address book: a list of saved addresses, each holding its id, its contact
 * and its address parts.
 */
package galrera.example.com.baifenjianding.bean;

import galrera.example.com.baifenjianding.base.BaseModel;
import java.util.List;

/**
 * 地址簿 (isDef 1: 默认地址)
 */
public class MyAddBean extends BaseModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The id used to refer to this address; it is an int, so an absent id reads as 0.
         */
        private int addressId;
        private String contactName;
        private String contactMobile;
        private String province;
        private String city;
        private String district;
        private String address;
        /**
         * A ready-made full address string, held alongside the separate parts.
         */
        private String allAddr;
        /**
         * An int flag rather than a boolean, so callers compare it against a number.
         */
        private int isDef;

        public int getAddressId() {
            return addressId;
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

        public String getAllAddr() {
            return allAddr;
        }

        public int getIsDef() {
            return isDef;
        }
    }
}
