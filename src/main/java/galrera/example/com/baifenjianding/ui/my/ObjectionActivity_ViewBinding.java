/*
 * Links ObjectionActivity's view fields and its click handler to views found under a root view,
 * and undoes the link in unbind. The one-argument constructor uses the activity's decor view as
 * the root. The submit text, the title back icon and rel_click all send clicks to the same
 * onViewClicked(View), which must tell them apart by view id. Each listener view is also kept in a
 * field so that unbind can detach it.
 */
package galrera.example.com.baifenjianding.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ObjectionActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses it to detect a second call.
     */
    private ObjectionActivity target;

    private View tvButObjectionView;
    private View titleFinishimgView;
    private View relClickView;

    @UiThread
    public ObjectionActivity_ViewBinding(ObjectionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ObjectionActivity_ViewBinding(final ObjectionActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the field if the id is missing from
        // the layout or the view has another type.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.edObjection = Utils.findRequiredViewAsType(source, R.id.ed_objection, "field 'edObjection'", EditText.class);
        target.tvEdSize = Utils.findRequiredViewAsType(source, R.id.tv_ed_size, "field 'tvEdSize'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_but_objection, "field 'tvButObjection' and method 'onViewClicked'");
        target.tvButObjection = Utils.castView(view, R.id.tv_but_objection, "field 'tvButObjection'", TextView.class);
        tvButObjectionView = view;
        // Clicks that arrive before the main thread has run again are ignored, so a quick double
        // tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Only a method is bound to this view, so no field on the target is set.
        view = Utils.findRequiredView(source, R.id.title_finishimg, "method 'onViewClicked'");
        titleFinishimgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_click, "method 'onViewClicked'");
        relClickView = view;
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
        ObjectionActivity target = this.target;
        // A second unbind throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.edObjection = null;
        target.tvEdSize = null;
        target.tvButObjection = null;

        // Removing the listeners stops these views from keeping the activity reachable through the
        // anonymous listeners.
        tvButObjectionView.setOnClickListener(null);
        tvButObjectionView = null;
        titleFinishimgView.setOnClickListener(null);
        titleFinishimgView = null;
        relClickView.setOnClickListener(null);
        relClickView = null;
    }
}
