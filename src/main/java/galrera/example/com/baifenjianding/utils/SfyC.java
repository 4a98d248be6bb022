/*
 * Helpers for dismissing the soft keyboard: one decides whether a touch fell outside an EditText,
 * the other asks the input method manager to hide the keyboard for a view's window.
 */
package galrera.example.com.baifenjianding.utils;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 点击输入框以外的地方时收起软键盘
 */
public class SfyC {

    public static boolean isShouldHideInput(View v, MotionEvent event) {
        if (!(v instanceof EditText)) {
            return false;
        }
        int[] location = new int[2];
        v.getLocationInWindow(location);
        float x = event.getX();
        float y = event.getY();
        // A view that is not an EditText never triggers hiding, and a touch exactly on an edge
        // counts as inside.
        return x < location[0] || x > location[0] + v.getWidth()
                || y < location[1] || y > location[1] + v.getHeight();
    }

    //收起了键盘时返回 true
    public static boolean hideInputMethod(Context context, View v, Activity activity) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        return imm != null && imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
