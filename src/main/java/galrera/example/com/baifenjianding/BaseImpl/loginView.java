/*
 * Single-method callback whose login hands a LoginBean to its implementer.
 */
package galrera.example.com.baifenjianding.BaseImpl;

import galrera.example.com.baifenjianding.bean.LoginBean;

public interface loginView {
   void login(LoginBean bean);
}
