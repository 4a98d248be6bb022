/*
 * Holds one page of orders with a separate total count. Each row carries the project, order
 * number, creation time, numeric status with its display name, cost as a string and the instalment
 * fields.
 */
package galrera.example.com.baifenjianding.Model;

import galrera.example.com.baifenjianding.base.BaseModel;
import java.util.List;

/**
 * 订单列表 (payModel 1: 分期, stageStatus 2: 逾期)
 */
public class OrderModel extends BaseModel {

    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private int id;
        private String projectType;
        private String projectName;
        private String createTime;
        private String orderNo;
        public String projectIcon;
        private int status;
        private String statusName;
        private String payCost;
        private int payModel;
        /**
         * Public with no getter, unlike the other stage fields, so it is read directly.
         */
        public int currentPayStage;
        private int stageCount;
        /**
         * The numeric stage state has stageStatusName beside it, so a list can show the text
         * without mapping the code itself.
         */
        private int stageStatus;
        private String stageStatusName;

        public int getId() {
            return id;
        }

        public String getProjectType() {
            return projectType;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getPayCost() {
            return payCost;
        }

        public int getPayModel() {
            return payModel;
        }

        public int getStageCount() {
            return stageCount;
        }

        public int getStageStatus() {
            return stageStatus;
        }

        public String getStageStatusName() {
            return stageStatusName;
        }
    }
}
