/*
 * Single-method callback that delivers a PutOrderBean to the implementing class.
 */
package galrera.example.com.baifenjianding.BaseImpl;

import galrera.example.com.baifenjianding.bean.PutOrderBean;

public interface MoneyView {
    void GetMoney(PutOrderBean putOrderBean);
}
