/*
 * Single-method callback whose getFrom hands a MyFromBean to its implementer.
 */
package galrera.example.com.baifenjianding.BaseImpl.MyView;

import galrera.example.com.baifenjianding.bean.MyFromBean;

public interface OrderFromView {
    void getFrom(MyFromBean fromBean);
}
