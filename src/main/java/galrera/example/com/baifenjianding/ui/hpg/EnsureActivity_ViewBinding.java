/*
 * Binds EnsureActivity's title text field and gives the back image a click listener that calls
 * onViewClicked. The back image is not stored in any activity field. Only this binding keeps a
 * reference to it, so that unbind can detach the listener. unbind may run once, and a second call
 * throws.
 */
package galrera.example.com.baifenjianding.ui.hpg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EnsureActivity_ViewBinding implements Unbinder {
    private EnsureActivity target;

    private View titleFinishimgView;

    @UiThread
    public EnsureActivity_ViewBinding(EnsureActivity target) {
        // Searches from the window's decor view, so the content layout must already be in place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EnsureActivity_ViewBinding(final EnsureActivity target, View source) {
        this.target = target;

        View view;
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        // This view is looked up only for its click handler, so the description names the method
        // rather than a field.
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
        EnsureActivity target = this.target;
        // target is cleared before the field, so a repeated unbind fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;

        titleFinishimgView.setOnClickListener(null);
        titleFinishimgView = null;
    }
}
