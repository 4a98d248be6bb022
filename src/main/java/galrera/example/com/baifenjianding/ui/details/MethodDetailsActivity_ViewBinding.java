/*
 * Binds MethodDetailsActivity's view fields. The constructor looks up each id under a source view,
 * checks its type, assigns it to the activity and hooks title_finishimg's click to onViewClicked.
 * unbind reverses this by nulling every bound field and removing that click listener, and it may
 * run only once per binding. The field and method names in the description strings appear in the
 * error raised when a required view is missing or has another type.
 */
package galrera.example.com.baifenjianding.ui.details;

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

import com.zhy.autolayout.AutoRelativeLayout;

public class MethodDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private MethodDetailsActivity target;

    /**
     * Held only so that unbind can detach the click listener.
     */
    private View titleFinishView;

    @UiThread
    public MethodDetailsActivity_ViewBinding(MethodDetailsActivity target) {
        // For an activity the lookup starts at the window's decor view, so any id in the window
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MethodDetailsActivity_ViewBinding(final MethodDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with a message naming the field and method if the id is absent;
        // the view is looked up once and reused for the cast and the listener.
        view = Utils.findRequiredView(source, R.id.title_finishimg, "field 'titleFinishimg' and method 'onViewClicked'");
        target.titleFinishimg = Utils.castView(view, R.id.title_finishimg, "field 'titleFinishimg'", ImageView.class);
        titleFinishView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has
        // been handled, so one tap finishes the activity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // Each remaining field is found and type-checked in one call; a missing id or a different
        // view class throws instead of leaving the field null.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.titleXuxian = Utils.findRequiredViewAsType(source, R.id.title_xuxian, "field 'titleXuxian'", TextView.class);
        target.detmetTit = Utils.findRequiredViewAsType(source, R.id.detmet_tit, "field 'detmetTit'", TextView.class);
        target.detmetLed1 = Utils.findRequiredViewAsType(source, R.id.detmet_led1, "field 'detmetLed1'", TextView.class);
        target.detmetWytitle1 = Utils.findRequiredViewAsType(source, R.id.detmet_wytitle1, "field 'detmetWytitle1'", TextView.class);
        target.detmetYbsl = Utils.findRequiredViewAsType(source, R.id.detmet_ybsl, "field 'detmetYbsl'", TextView.class);
        target.detmetWytitle2 = Utils.findRequiredViewAsType(source, R.id.detmet_wytitle2, "field 'detmetWytitle2'", TextView.class);
        target.detmetCygj = Utils.findRequiredViewAsType(source, R.id.detmet_cygj, "field 'detmetCygj'", TextView.class);
        target.detmetWytitle3 = Utils.findRequiredViewAsType(source, R.id.detmet_wytitle3, "field 'detmetWytitle3'", TextView.class);
        target.detmetRv1 = Utils.findRequiredViewAsType(source, R.id.detmet_rv1, "field 'detmetRv1'", RecyclerView.class);
        target.detmetRl1 = Utils.findRequiredViewAsType(source, R.id.detmet_rl1, "field 'detmetRl1'", AutoRelativeLayout.class);
        target.detmetLed2 = Utils.findRequiredViewAsType(source, R.id.detmet_led2, "field 'detmetLed2'", TextView.class);
        target.detmetRv3 = Utils.findRequiredViewAsType(source, R.id.detmet_rv3, "field 'detmetRv3'", RecyclerView.class);
        target.detmetRl2 = Utils.findRequiredViewAsType(source, R.id.detmet_rl2, "field 'detmetRl2'", AutoRelativeLayout.class);
        target.detmetLed3 = Utils.findRequiredViewAsType(source, R.id.detmet_led3, "field 'detmetLed3'", TextView.class);
        target.detmetRv4 = Utils.findRequiredViewAsType(source, R.id.detmet_rv4, "field 'detmetRv4'", RecyclerView.class);
        target.detmetRl3 = Utils.findRequiredViewAsType(source, R.id.detmet_rl3, "field 'detmetRl3'", AutoRelativeLayout.class);
        target.tvSpecial = Utils.findRequiredViewAsType(source, R.id.tv_special, "field 'tvSpecial'", TextView.class);
        target.imageCustomer = Utils.findRequiredViewAsType(source, R.id.image_customer, "field 'imageCustomer'", ImageView.class);
        target.relTob = Utils.findRequiredViewAsType(source, R.id.rel_tob, "field 'relTob'", AutoRelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MethodDetailsActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so the state check above fails on any later call.
        this.target = null;

        target.titleFinishimg = null;
        target.titleTv = null;
        target.titleXuxian = null;
        target.detmetTit = null;
        target.detmetLed1 = null;
        target.detmetWytitle1 = null;
        target.detmetYbsl = null;
        target.detmetWytitle2 = null;
        target.detmetCygj = null;
        target.detmetWytitle3 = null;
        target.detmetRv1 = null;
        target.detmetRl1 = null;
        target.detmetLed2 = null;
        target.detmetRv3 = null;
        target.detmetRl2 = null;
        target.detmetLed3 = null;
        target.detmetRv4 = null;
        target.detmetRl3 = null;
        target.tvSpecial = null;
        target.imageCustomer = null;
        target.relTob = null;

        // Removes the listener so the view no longer refers back to the activity.
        titleFinishView.setOnClickListener(null);
        titleFinishView = null;
    }
}
