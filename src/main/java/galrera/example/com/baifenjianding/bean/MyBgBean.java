/*
 * List response for reports: a total plus rows, each row describing one order's report with its
 * project, time, number, icon and report files.
 */
package galrera.example.com.baifenjianding.bean;

import galrera.example.com.baifenjianding.base.BaseModel;
import java.util.List;

/**
 * 我的报告 (reportFile: PDF 地址, 为空时看 reportFileImages)
 */
public class MyBgBean extends BaseModel {

    /**
     * Kept apart from rows, so it need not equal rows.size().
     */
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        /**
         * The order this report belongs to; it is an int, so a missing value reads 0.
         */
        private int orderId;
        private String projectName;
        private String uploadReportFileTime;
        private String orderNo;
        private String projectIcon;
        /**
         * A single address string.
         */
        private String reportFile;
        /**
         * Reuses ImageBean.DataBean, so each image is one object holding a url.
         */
        private List<ImageBean.DataBean> reportFileImages;

        public int getOrderId() {
            return orderId;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getUploadReportFileTime() {
            return uploadReportFileTime;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getProjectIcon() {
            return projectIcon;
        }

        public String getReportFile() {
            return reportFile;
        }

        public List<ImageBean.DataBean> getReportFileImages() {
            return reportFileImages;
        }
    }
}
