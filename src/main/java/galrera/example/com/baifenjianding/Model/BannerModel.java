/*
 * Holds a list of banner entries, each with image URL, name, jump URL, integer type code and
 * object id. It has no setters, so the getters only read values filled in elsewhere.
 */
package galrera.example.com.baifenjianding.Model;

import galrera.example.com.baifenjianding.base.BaseModel;
import java.util.List;

/**
 * 广告 advertType: 1 网页 4 优惠券
 */
public class BannerModel extends BaseModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String imgUrl;
        private String advertName;
        private String jumpUrl;
        private int advertType;
        private String objectId;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getAdvertName() {
            return advertName;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public int getAdvertType() {
            return advertType;
        }

        public String getObjectId() {
            return objectId;
        }
    }
}
