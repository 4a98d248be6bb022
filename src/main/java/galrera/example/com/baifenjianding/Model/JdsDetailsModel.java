/*
 * Holds one appraisal office's details: name, licence number, working hours, logo, introduction,
 * full address and coordinates as strings, and a collect flag.
 */
package galrera.example.com.baifenjianding.Model;

import galrera.example.com.baifenjianding.base.BaseModel;

/**
 * 鉴定所详情
 */
public class JdsDetailsModel extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String licenceNo;
        private String workTime;
        private String logo;
        private String introduce;
        private String fullAddress;
        private String latitude;
        private String longitude;
        /**
         * An int flag, not a boolean, so callers compare it with a number.
         */
        private int isCollect;
        /**
         * Public and without a getter, unlike the other fields, so it is read directly.
         */
        public String addressDesc;

        public String getName() {
            return name;
        }

        public String getLicenceNo() {
            return licenceNo;
        }

        public String getWorkTime() {
            return workTime;
        }

        public String getLogo() {
            return logo;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getFullAddress() {
            return fullAddress;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public int getIsCollect() {
            return isCollect;
        }
    }
}
