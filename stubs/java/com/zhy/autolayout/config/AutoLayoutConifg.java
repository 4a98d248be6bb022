// Stand-in for hongyang AutoLayout (not served here): only the members this app calls (the name's misspelling is the library's).
package com.zhy.autolayout.config;

public class AutoLayoutConifg {
    private static final AutoLayoutConifg INSTANCE = new AutoLayoutConifg();

    public static AutoLayoutConifg getInstance() {
        return INSTANCE;
    }

    /** Nothing is scaled here (see AutoUtils), so there is no design size to choose. */
    public void useDeviceSize() {
    }
}
