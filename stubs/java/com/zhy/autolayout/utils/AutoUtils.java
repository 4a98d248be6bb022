// Stand-in for hongyang AutoLayout (not served here): only the members this app calls.
package com.zhy.autolayout.utils;

import android.view.View;

public class AutoUtils {
    /** No scaling to a design size here: sizes stay as laid out. */
    public static void autoSize(View view) {
    }
}
