/*
 * Callback pair: getOrder delivers an OrderDetailsModel, and back() carries no data.
 */
package galrera.example.com.baifenjianding.BaseImpl;

import galrera.example.com.baifenjianding.Model.OrderDetailsModel;

public interface orderView {
    void getOrder(OrderDetailsModel model);
    void back();
}
