/*
 * Single-method callback whose PutOrder passes a FoundBean to its implementer.
 */
package galrera.example.com.baifenjianding.BaseImpl.MyView;

import galrera.example.com.baifenjianding.bean.FoundBean;

public interface PutOrderView {
    void PutOrder(FoundBean bean);
}
