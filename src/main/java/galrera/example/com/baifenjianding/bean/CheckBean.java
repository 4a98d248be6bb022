/*
 * Response body for an update check. The nested data object holds two boolean flags and three
 * strings: the new version, the update log and the file address.
 */
package galrera.example.com.baifenjianding.bean;

import galrera.example.com.baifenjianding.base.BaseModel;

/**
 * 版本更新
 */
public class CheckBean extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Both flags are primitives, so a missing value reads as false rather than null.
         */
        private boolean update;
        private String newVersion;
        private String updateLog;
        /**
         * The address of the package file, kept as a plain string.
         */
        private String apkFileUrl;
        private boolean constraint;

        public boolean isUpdate() {
            return update;
        }

        public String getNewVersion() {
            return newVersion;
        }

        public String getUpdateLog() {
            return updateLog;
        }

        public String getApkFileUrl() {
            return apkFileUrl;
        }

        public boolean isConstraint() {
            return constraint;
        }
    }
}
