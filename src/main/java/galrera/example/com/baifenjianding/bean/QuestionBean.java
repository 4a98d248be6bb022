/*
 * List response for common questions: a total plus rows of questions and answers, where each row
 * also holds a view-state flag.
 */
package galrera.example.com.baifenjianding.bean;

import galrera.example.com.baifenjianding.base.BaseModel;
import java.util.List;

/**
 * 常见问题 (expanded: 展开状态)
 */
public class QuestionBean extends BaseModel {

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

        private String question;
        private String answer;
        /**
         * Public and mutable; it starts as false, so every row begins collapsed until code sets
         * it.
         */
        public boolean expanded;

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
