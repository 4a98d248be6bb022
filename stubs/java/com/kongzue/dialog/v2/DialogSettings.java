// Stand-in for Kongzue DialogV2 (not served here): only the settings this app assigns.
package com.kongzue.dialog.v2;

import com.kongzue.dialog.util.TextInfo;

public class DialogSettings {
    public static int style;
    public static int tip_theme;
    public static TextInfo dialogContentTextInfo;
    public static TextInfo dialogTitleTextInfo;
    public static TextInfo dialogButtonTextInfo;
    public static TextInfo dialogOkButtonTextInfo;
}
