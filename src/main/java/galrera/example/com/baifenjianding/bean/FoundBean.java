/*
 * Response body for creating an order. It carries only the new order's id inside the data object.
 */
package galrera.example.com.baifenjianding.bean;

import galrera.example.com.baifenjianding.base.BaseModel;

/**
 * 创建订单
 */
public class FoundBean extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * An int, so it reads 0 if the response left it out.
         */
        private int orderId;

        public int getOrderId() {
            return orderId;
        }
    }
}
