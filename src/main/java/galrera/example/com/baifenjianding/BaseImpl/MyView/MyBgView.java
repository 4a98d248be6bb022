/*
 * Callback pair: BgDate delivers a MyBgBean, and back() carries no data.
 */
package galrera.example.com.baifenjianding.BaseImpl.MyView;

import galrera.example.com.baifenjianding.bean.MyBgBean;

public interface MyBgView {
    void BgDate(MyBgBean bgBean);
    void back();
}
