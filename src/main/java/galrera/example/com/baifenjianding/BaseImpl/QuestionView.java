/*
 * Single-method callback that passes a QuestionBean to its implementer.
 */
package galrera.example.com.baifenjianding.BaseImpl;

import galrera.example.com.baifenjianding.bean.QuestionBean;

public interface QuestionView {
    void view(QuestionBean questionBean);
}
