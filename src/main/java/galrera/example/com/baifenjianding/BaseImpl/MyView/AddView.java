/*
 * Callback pair: back() carries no data, and GetAdd delivers a MyAddBean.
 */
package galrera.example.com.baifenjianding.BaseImpl.MyView;

import galrera.example.com.baifenjianding.bean.MyAddBean;

public interface AddView {
    void back();
    void GetAdd(MyAddBean addBean);
}
