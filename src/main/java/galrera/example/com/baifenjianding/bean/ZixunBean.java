/*
 * List response for news items: a total plus rows, each row holding a title, a url, content and a
 * nested params object.
 */
package galrera.example.com.baifenjianding.bean;

import galrera.example.com.baifenjianding.base.BaseModel;
import java.util.List;

/**
 * 资讯
 */
public class ZixunBean extends BaseModel {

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

        private String title;
        private String url;
        /**
         * DetailsZixunActivity renders a content extra as HTML.
         */
        private String content;
        /**
         * Null until filled, so reading createTime needs a null check first.
         */
        private ParamsBean params;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getContent() {
            return content;
        }

        public ParamsBean getParams() {
            return params;
        }

        public static class ParamsBean {

            /**
             * Public with no getter, so it is read directly as a field.
             */
            public String createTime;
        }
    }
}
