/*
 * Carries the update details from the version check to the update dialog. It is Serializable, so
 * it can travel in a Bundle through putSerializable. MainActivity fills it from the server data
 * and sets hideDialog to the inverse of isCancel.
 */
package galrera.example.com.baifenjianding.Update;

import java.io.Serializable;

/**
 * 新版本信息 (UpdateDialogFragment 参数 "update_dialog_values")
 */
public class UpdateAppBean implements Serializable {
    private String newVersion;
    private String apkFileUrl;
    private String updateLog;
    //强制更新
    private boolean constraint;
    //隐藏关闭按钮
    private boolean hideDialog;

    public String getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public String getApkFileUrl() {
        return apkFileUrl;
    }

    public void setApkFileUrl(String apkFileUrl) {
        this.apkFileUrl = apkFileUrl;
    }

    public String getUpdateLog() {
        return updateLog;
    }

    public void setUpdateLog(String updateLog) {
        this.updateLog = updateLog;
    }

    public boolean isConstraint() {
        return constraint;
    }

    public void setConstraint(boolean constraint) {
        this.constraint = constraint;
    }

    public boolean isHideDialog() {
        return hideDialog;
    }

    public void setHideDialog(boolean hideDialog) {
        this.hideDialog = hideDialog;
    }
}
