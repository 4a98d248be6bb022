/*
 * Response body for the user's profile. It carries the real-name auth status, the audit remark, a
 * forbid flag, and a nested params object with a coupon count.
 */
package galrera.example.com.baifenjianding.bean;

import galrera.example.com.baifenjianding.base.BaseModel;

/**
 * 用户信息 (authStatus: -1 隐藏 0 未实名 1 审核中 2 审核失败 3 已实名)
 */
public class UserBean extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * An int code with the meanings listed above.
         */
        private int authStatus;
        /**
         * Text from the audit; nothing here ties it to a particular status.
         */
        private String authAuditRemark;
        /**
         * An int flag, not a boolean, so callers compare it against a number.
         */
        private int isForbidAuth;
        /**
         * Null until filled, so reading the coupon count needs a null check on params first.
         */
        private ParamsBean params;

        public int getAuthStatus() {
            return authStatus;
        }

        public String getAuthAuditRemark() {
            return authAuditRemark;
        }

        public int getIsForbidAuth() {
            return isForbidAuth;
        }

        public ParamsBean getParams() {
            return params;
        }

        public static class ParamsBean {

            /**
             * A primitive, so it reads 0 when absent.
             */
            private int couponCount;

            public int getCouponCount() {
                return couponCount;
            }
        }
    }
}
