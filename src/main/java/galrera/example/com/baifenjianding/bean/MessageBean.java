/*
 * List response for messages: a total plus rows, each row holding a creation time and its content.
 */
package galrera.example.com.baifenjianding.bean;

import galrera.example.com.baifenjianding.base.BaseModel;
import java.util.List;

public class MessageBean extends BaseModel {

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
         * A plain string, not parsed here.
         */
        private String createTime;
        private String content;

        public String getCreateTime() {
            return createTime;
        }

        public String getContent() {
            return content;
        }
    }
}
