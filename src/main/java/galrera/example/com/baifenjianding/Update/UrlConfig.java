/*
 * Holds process-wide static flags; UpdateDialogFragment sets isShow while alive.
 */
package galrera.example.com.baifenjianding.Update;

public class UrlConfig {

    /**
     * 是否显示对话框了
     */
    public static boolean isShow = false;

    public static boolean isRunning = false;
}
