/*
 * Single-method callback that delivers a MessageBean to its implementer.
 */
package galrera.example.com.baifenjianding.BaseImpl.MyView;

import galrera.example.com.baifenjianding.bean.MessageBean;

public interface MessageView {
    void GetMessage(MessageBean bean);
}
