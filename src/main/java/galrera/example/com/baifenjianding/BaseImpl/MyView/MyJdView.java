/*
 * Single-method callback that delivers a MyDetailsBean to the implementing class.
 */
package galrera.example.com.baifenjianding.BaseImpl.MyView;

import galrera.example.com.baifenjianding.bean.MyDetailsBean;

public interface MyJdView {
    void GetDetails(MyDetailsBean details);
}
