/*
 * Single-method callback that passes a ZixunBean through getReal.
 */
package galrera.example.com.baifenjianding.BaseImpl;

import galrera.example.com.baifenjianding.bean.ZixunBean;

public interface realView {
    void getReal(ZixunBean zixunBean);
}
