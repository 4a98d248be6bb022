/*
 * Binds DetailedActivity's views. The constructor looks up each view by id, stores it in the
 * activity's field, and sends clicks on the title's back image to onViewClicked; unbind reverses
 * this.
 */
package galrera.example.com.baifenjianding.ui.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DetailedActivity_ViewBinding implements Unbinder {
    private DetailedActivity target;

    /**
     * Kept so unbind can detach the listener, since the activity has no field for this view.
     */
    private View titleFinishimgView;

    /**
     * Binds against the window's decor view, so setContentView must already have run.
     */
    @UiThread
    public DetailedActivity_ViewBinding(DetailedActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DetailedActivity_ViewBinding(final DetailedActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup: a layout missing this id or holding a view of another type fails
        // here, not later.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.fqRecycler = Utils.findRequiredViewAsType(source, R.id.fq_recycler, "field 'fqRecycler'", RecyclerView.class);
        target.butNext = Utils.findRequiredViewAsType(source, R.id.but_next, "field 'butNext'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_finishimg, "method 'onViewClicked'");
        titleFinishimgView = view;
        // A debouncing listener, so rapid repeat taps do not call onViewClicked twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is cleared before the fields, so a second unbind call hits the check and
        // throws instead of running on a null target.
        DetailedActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.fqRecycler = null;
        target.butNext = null;

        // Detaching the listener drops its reference to the activity.
        titleFinishimgView.setOnClickListener(null);
        titleFinishimgView = null;
    }
}
