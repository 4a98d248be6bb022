/*
 * Single-method callback that passes a CaiYangBean to the implementing class.
 */
package galrera.example.com.baifenjianding.BaseImpl.MyView;

import galrera.example.com.baifenjianding.bean.CaiYangBean;

public interface MethodView {
    void GetMethod(CaiYangBean bean);
}
