/*
 * A plain View with no drawing or state of its own; it only provides the constructor used for
 * inflation from XML.
 */
package galrera.example.com.baifenjianding.Update;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 更新弹窗中隐藏的占位，下载进度显示在 new_pb 和 text_pb
 */
public class NumberProgressBar extends View {

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
