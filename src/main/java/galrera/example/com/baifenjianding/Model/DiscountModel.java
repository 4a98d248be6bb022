/*
 * Holds one page of coupons: total is a separate count, so it need not equal rows.size(). Each row
 * carries id, name, description, validity start and end as strings, price as a string and a type
 * name.
 */
package galrera.example.com.baifenjianding.Model;

import galrera.example.com.baifenjianding.base.BaseModel;
import java.util.List;

/**
 * 优惠券列表 (selected: 选中状态)
 */
public class DiscountModel extends BaseModel {

    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private int couponId;
        private String name;
        private String couponDesc;
        private String validBeginTime;
        private String validEndTime;
        private String couponPrice;
        private String typeName;
        /**
         * The only public, mutable field here; it has no getter and is not part of the other
         * coupon data, so a list can flip it on a row in place.
         */
        public boolean selected;

        public int getCouponId() {
            return couponId;
        }

        public String getName() {
            return name;
        }

        public String getCouponDesc() {
            return couponDesc;
        }

        public String getValidBeginTime() {
            return validBeginTime;
        }

        public String getValidEndTime() {
            return validEndTime;
        }

        public String getCouponPrice() {
            return couponPrice;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}
