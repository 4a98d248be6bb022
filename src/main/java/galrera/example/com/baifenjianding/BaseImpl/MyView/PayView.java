/*
 * Single-method callback that delivers a PayBean through ToPay.
 */
package galrera.example.com.baifenjianding.BaseImpl.MyView;

import galrera.example.com.baifenjianding.bean.PayBean;

public interface PayView {
    void ToPay(PayBean bean);
}
