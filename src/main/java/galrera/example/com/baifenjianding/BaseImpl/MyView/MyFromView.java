/*
 * Single-method callback that hands a FromBean to its implementer.
 */
package galrera.example.com.baifenjianding.BaseImpl.MyView;

import galrera.example.com.baifenjianding.bean.FromBean;

public interface MyFromView {
    void getFrom(FromBean fromBean);
}
