/*
 * Holds one page of appraisal offices with a separate total count. Each row carries the office id
 * used to open its details, plus name, hours, address and logo.
 */
package galrera.example.com.baifenjianding.Model;

import galrera.example.com.baifenjianding.base.BaseModel;
import java.util.List;

/**
 * 鉴定所列表 (附近, 我的收藏)
 */
public class NearbyModel extends BaseModel {

    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private int appraisalId;
        private String name;
        private String workTime;
        /**
         * Distance comes as a string, so it is shown as given and not computed here.
         */
        private String distance;
        private String fullAddress;
        private String logo;

        public int getAppraisalId() {
            return appraisalId;
        }

        public String getName() {
            return name;
        }

        public String getWorkTime() {
            return workTime;
        }

        public String getDistance() {
            return distance;
        }

        public String getFullAddress() {
            return fullAddress;
        }

        public String getLogo() {
            return logo;
        }
    }
}
