/*
 * Connects JdDetailsSFActivity's annotated fields to views found under a root view, and sends
 * clicks on the map button, the customer-service icon and the title close image to onViewClicked
 * through debouncing listeners. unbind reverses all of this once, clearing the fields and removing
 * the listeners.
 */
package galrera.example.com.baifenjianding.ui.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhy.autolayout.AutoRelativeLayout;

public class JdDetailsSFActivity_ViewBinding implements Unbinder {
  private JdDetailsSFActivity target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners.
   */
  private View tvToBaiduView;

  private View imageCustomerView;

  private View titleFinishimgView;

  @UiThread
  public JdDetailsSFActivity_ViewBinding(JdDetailsSFActivity target) {
    // Uses the window's decor view as the root, so every id is looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JdDetailsSFActivity_ViewBinding(final JdDetailsSFActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails at once, with an error message naming the
    // field.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.jdImage = Utils.findRequiredViewAsType(source, R.id.jd_image, "field 'jdImage'", ImageView.class);
    target.jdTitle = Utils.findRequiredViewAsType(source, R.id.jd_title, "field 'jdTitle'", TextView.class);
    target.jdNumber = Utils.findRequiredViewAsType(source, R.id.jd_number, "field 'jdNumber'", TextView.class);
    target.rvSfDetails = Utils.findRequiredViewAsType(source, R.id.rv_sf_details, "field 'rvSfDetails'", RecyclerView.class);
    target.tvSfName = Utils.findRequiredViewAsType(source, R.id.tv_sf_name, "field 'tvSfName'", TextView.class);
    target.tvSfPhone = Utils.findRequiredViewAsType(source, R.id.tv_sf_phone, "field 'tvSfPhone'", TextView.class);
    target.tvSfTime = Utils.findRequiredViewAsType(source, R.id.tv_sf_time, "field 'tvSfTime'", TextView.class);
    target.tvSfFrom = Utils.findRequiredViewAsType(source, R.id.tv_sf_from, "field 'tvSfFrom'", TextView.class);
    // Looked up once and used both for the field and for the click listener, so both refer to the
    // same view.
    view = Utils.findRequiredView(source, R.id.tv_to_baidu, "field 'tvToBaidu' and method 'onViewClicked'");
    target.tvToBaidu = Utils.castView(view, R.id.tv_to_baidu, "field 'tvToBaidu'", TextView.class);
    tvToBaiduView = view;
    // The debouncing listener drops rapid repeat clicks before passing the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_customer, "field 'imageCustomer' and method 'onViewClicked'");
    target.imageCustomer = Utils.castView(view, R.id.image_customer, "field 'imageCustomer'", ImageView.class);
    imageCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relTop = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'relTop'", AutoRelativeLayout.class);
    target.jdRecycler = Utils.findRequiredViewAsType(source, R.id.jd_recycler, "field 'jdRecycler'", RecyclerView.class);
    target.llFrom = Utils.findRequiredViewAsType(source, R.id.ll_from, "field 'llFrom'", LinearLayout.class);
    // The title close image gets only a click listener and no field.
    view = Utils.findRequiredView(source, R.id.title_finishimg, "method 'onViewClicked'");
    titleFinishimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JdDetailsSFActivity target = this.target;
    // A second call throws, since target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from keeping references to its views after unbinding.
    target.titleTv = null;
    target.jdImage = null;
    target.jdTitle = null;
    target.jdNumber = null;
    target.rvSfDetails = null;
    target.tvSfName = null;
    target.tvSfPhone = null;
    target.tvSfTime = null;
    target.tvSfFrom = null;
    target.tvToBaidu = null;
    target.imageCustomer = null;
    target.relTop = null;
    target.jdRecycler = null;
    target.llFrom = null;

    // The listeners capture target, so removing them breaks the last link from the views back to
    // the activity.
    tvToBaiduView.setOnClickListener(null);
    tvToBaiduView = null;
    imageCustomerView.setOnClickListener(null);
    imageCustomerView = null;
    titleFinishimgView.setOnClickListener(null);
    titleFinishimgView = null;
  }
}
