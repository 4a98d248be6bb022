/*
 * Response body for an instalment plan. It names the order, the current bill and its amount to
 * pay, and lists each bill with its period, status code and status names.
 */
package galrera.example.com.baifenjianding.bean;

import galrera.example.com.baifenjianding.base.BaseModel;
import java.util.List;

/**
 * 分期明细 (stageStatus 2: 逾期)
 */
public class DetailedBean extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Both ids are ints, so a missing id reads as 0.
         */
        private int orderId;
        private int currentBillId;
        /**
         * The amount is kept as a string, so any arithmetic on it needs parsing first.
         */
        private String currentPayCost;
        private List<BillListBean> billList;

        public int getOrderId() {
            return orderId;
        }

        public int getCurrentBillId() {
            return currentBillId;
        }

        public String getCurrentPayCost() {
            return currentPayCost;
        }

        public List<BillListBean> getBillList() {
            return billList;
        }

        /**
         * One row per instalment period in the bill list.
         */
        public static class BillListBean {

            /**
             * Also a string amount, like currentPayCost.
             */
            private String cost;
            /**
             * The period bounds are plain strings with no date type, so comparing them needs
             * parsing.
             */
            private String stageBeginTime;
            private String stageEndTime;
            /**
             * The numeric code used for branching, while stageStatusName and payStatusName carry
             * display text.
             */
            private int stageStatus;
            private String stageStatusName;
            private String payStatusName;

            public String getCost() {
                return cost;
            }

            public String getStageBeginTime() {
                return stageBeginTime;
            }

            public String getStageEndTime() {
                return stageEndTime;
            }

            public int getStageStatus() {
                return stageStatus;
            }

            public String getStageStatusName() {
                return stageStatusName;
            }

            public String getPayStatusName() {
                return payStatusName;
            }
        }
    }
}
