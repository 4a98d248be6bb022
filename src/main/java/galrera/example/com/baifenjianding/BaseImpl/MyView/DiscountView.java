/*
 * Single-method callback that hands a DiscountModel to the implementing class.
 */
package galrera.example.com.baifenjianding.BaseImpl.MyView;

import galrera.example.com.baifenjianding.Model.DiscountModel;

public interface DiscountView {
    void GetDiscount(DiscountModel discountModel);
}
