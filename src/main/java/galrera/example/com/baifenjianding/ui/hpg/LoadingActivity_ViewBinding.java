/*
 * Binds LoadingActivity's title text and circular progress view by id, and wires taps on the back
 * image to onViewClicked through a debouncing listener. The single-argument constructor delegates
 * to the two-argument one, searching from the window's decor view. unbind nulls the two fields,
 * removes the listener, and throws if this binding was already cleared.
 */
package galrera.example.com.baifenjianding.ui.hpg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.ui.view.CircleProgressView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoadingActivity_ViewBinding implements Unbinder {
    private LoadingActivity target;

    private View titleFinishimgView;

    @UiThread
    public LoadingActivity_ViewBinding(LoadingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoadingActivity_ViewBinding(final LoadingActivity target, View source) {
        this.target = target;

        View view;
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        // If the view under iv_load is not a CircleProgressView, this fails with an exception
        // naming the field rather than a bare ClassCastException.
        target.ivLoad = Utils.findRequiredViewAsType(source, R.id.iv_load, "field 'ivLoad'", CircleProgressView.class);
        // The back image has no field in the activity; only titleFinishimgView keeps a reference
        // to it, so the listener can be removed later.
        view = Utils.findRequiredView(source, R.id.title_finishimg, "method 'onViewClicked'");
        titleFinishimgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoadingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a second unbind call stops at the check above.
        this.target = null;

        target.titleTv = null;
        target.ivLoad = null;

        titleFinishimgView.setOnClickListener(null);
        titleFinishimgView = null;
    }
}
