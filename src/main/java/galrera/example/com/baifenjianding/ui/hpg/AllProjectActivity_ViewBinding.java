/*
 * Connects AllProjectActivity's annotated fields to views in its layout and routes taps on the
 * back image to onViewClicked. The constructor looks up each id under the given root view and
 * writes the result into the activity's fields. unbind reverses this by clearing the fields and
 * the click listener, and it may run only once per binding.
 */
package galrera.example.com.baifenjianding.ui.hpg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AllProjectActivity_ViewBinding implements Unbinder {
    private AllProjectActivity target;

    private View titleFinishimgView;

    @UiThread
    public AllProjectActivity_ViewBinding(AllProjectActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllProjectActivity_ViewBinding(final AllProjectActivity target, View source) {
        this.target = target;

        View view;
        // When the id is absent, the lookup throws an exception that carries this description
        // rather than returning null.
        view = Utils.findRequiredView(source, R.id.title_finishimg, "field 'titleFinishimg' and method 'onViewClicked'");
        target.titleFinishimg = Utils.castView(view, R.id.title_finishimg, "field 'titleFinishimg'", ImageView.class);
        // The view is kept here as well, so unbind can still remove its listener after the
        // activity field is cleared.
        titleFinishimgView = view;
        // The debouncing listener ignores a further click that arrives before the current one has
        // been handled, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.titleXuxian = Utils.findRequiredViewAsType(source, R.id.title_xuxian, "field 'titleXuxian'", TextView.class);
        target.allproTv1 = Utils.findRequiredViewAsType(source, R.id.allpro_tv1, "field 'allproTv1'", TextView.class);
        target.allproRv1 = Utils.findRequiredViewAsType(source, R.id.allpro_rv1, "field 'allproRv1'", RecyclerView.class);
        target.allproTv2 = Utils.findRequiredViewAsType(source, R.id.allpro_tv2, "field 'allproTv2'", TextView.class);
        target.allproRv2 = Utils.findRequiredViewAsType(source, R.id.allpro_rv2, "field 'allproRv2'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllProjectActivity target = this.target;
        // target is cleared before the fields, so a second unbind call fails here instead of
        // working on fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleFinishimg = null;
        target.titleTv = null;
        target.titleXuxian = null;
        target.allproTv1 = null;
        target.allproRv1 = null;
        target.allproTv2 = null;
        target.allproRv2 = null;

        titleFinishimgView.setOnClickListener(null);
        titleFinishimgView = null;
    }
}
