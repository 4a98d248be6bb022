/*
 * Callback contract: back() carries no data, and GetKd adds an isAdd flag to its kd_fromBean.
 */
package galrera.example.com.baifenjianding.BaseImpl;

import galrera.example.com.baifenjianding.Model.JdDetailsModel;
import galrera.example.com.baifenjianding.bean.kd_fromBean;

public interface JdView {

    void back();

    void GetKd(kd_fromBean kd_fromBean,boolean isAdd);

    void getDetails(JdDetailsModel details);

}
