/*
 * Single-method callback that passes a DetailedBean to its implementer.
 */
package galrera.example.com.baifenjianding.BaseImpl.MyView;

import galrera.example.com.baifenjianding.bean.DetailedBean;

public interface DetailsView {
    void GetBean(DetailedBean bean);
}
