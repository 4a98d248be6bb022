/*
 * Login response body: a token plus a nested user object that carries only a phone number.
 */
package galrera.example.com.baifenjianding.bean;

import galrera.example.com.baifenjianding.base.BaseModel;

public class LoginBean extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The token sits beside the user object, not inside it.
         */
        private String token;
        private UserBean user;

        public String getToken() {
            return token;
        }

        public UserBean getUser() {
            return user;
        }

        public static class UserBean {

            /**
             * The only user field read here.
             */
            private String phone;

            public String getPhone() {
                return phone;
            }
        }
    }
}
