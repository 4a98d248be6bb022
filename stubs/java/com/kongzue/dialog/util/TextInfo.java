// Stand-in for Kongzue DialogV2 (not served here): only the members this app calls.
package com.kongzue.dialog.util;

public class TextInfo {
    private boolean bold;
    private int fontColor;

    public TextInfo setBold(boolean bold) {
        this.bold = bold;
        return this;
    }

    public TextInfo setFontColor(int fontColor) {
        this.fontColor = fontColor;
        return this;
    }
}
