/*
 * Single-method callback that passes an OrderModel to its implementer.
 */
package galrera.example.com.baifenjianding.BaseImpl.MyView;

import galrera.example.com.baifenjianding.Model.OrderModel;

public interface MyOrderView {
    void GetAll(OrderModel orderModel);
}
