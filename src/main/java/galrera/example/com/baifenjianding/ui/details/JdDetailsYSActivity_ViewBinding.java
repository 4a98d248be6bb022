/*
 * Connects JdDetailsYSActivity to its layout: each view is looked up under the given root and
 * stored in the matching activity field, and four clickable views are routed to onViewClicked
 * through a debouncing listener. The instance keeps the target and the clickable views so unbind
 * can clear the fields and detach the listeners.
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

public class JdDetailsYSActivity_ViewBinding implements Unbinder {
  private JdDetailsYSActivity target;

  private View butNextView;

  private View titleFinishImgView;

  private View jddetlCopyView;

  private View jddetlCkjdffView;

  @UiThread
  public JdDetailsYSActivity_ViewBinding(JdDetailsYSActivity target) {
    // Uses the window's decor view as the root when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JdDetailsYSActivity_ViewBinding(final JdDetailsYSActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field or method when the id is not found
    // in the layout; the description strings are used only in that message.
    view = Utils.findRequiredView(source, R.id.but_next, "field 'butNext' and method 'onViewClicked'");
    target.butNext = Utils.castView(view, R.id.but_next, "field 'butNext'", TextView.class);
    butNextView = view;
    // DebouncingOnClickListener drops rapid repeated clicks before passing the view on to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields are found and cast to their declared type in one step; a wrong type fails with
    // the same kind of message.
    target.jddetlTitle = Utils.findRequiredViewAsType(source, R.id.jddetl_title, "field 'jddetlTitle'", TextView.class);
    target.jddetlNum = Utils.findRequiredViewAsType(source, R.id.jddetl_num, "field 'jddetlNum'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.fromName = Utils.findRequiredViewAsType(source, R.id.from_name, "field 'fromName'", TextView.class);
    target.fromPhone = Utils.findRequiredViewAsType(source, R.id.from_phone, "field 'fromPhone'", TextView.class);
    target.fromAddress = Utils.findRequiredViewAsType(source, R.id.from_address, "field 'fromAddress'", TextView.class);
    target.jddetlImg = Utils.findRequiredViewAsType(source, R.id.jddetl_img, "field 'jddetlImg'", ImageView.class);
    target.jddetlRv1 = Utils.findRequiredViewAsType(source, R.id.jddetl_rv1, "field 'jddetlRv1'", RecyclerView.class);
    target.imageCustomer = Utils.findRequiredViewAsType(source, R.id.image_customer, "field 'imageCustomer'", ImageView.class);
    target.relTop = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'relTop'", AutoRelativeLayout.class);
    target.jdRecycler = Utils.findRequiredViewAsType(source, R.id.jd_recycler, "field 'jdRecycler'", RecyclerView.class);
    // The title back button has no field, so only its view is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.title_finishimg, "method 'onViewClicked'");
    titleFinishImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jddetl_copy, "method 'onViewClicked'");
    jddetlCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jddetl_ckjdff, "method 'onViewClicked'");
    jddetlCkjdffView = view;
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
    JdDetailsYSActivity target = this.target;
    // A second unbind fails, since the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity, and removing the listeners stops
    // them from calling onViewClicked after unbinding.
    target.butNext = null;
    target.jddetlTitle = null;
    target.jddetlNum = null;
    target.titleTv = null;
    target.fromName = null;
    target.fromPhone = null;
    target.fromAddress = null;
    target.jddetlImg = null;
    target.jddetlRv1 = null;
    target.imageCustomer = null;
    target.relTop = null;
    target.jdRecycler = null;

    butNextView.setOnClickListener(null);
    butNextView = null;
    titleFinishImgView.setOnClickListener(null);
    titleFinishImgView = null;
    jddetlCopyView.setOnClickListener(null);
    jddetlCopyView = null;
    jddetlCkjdffView.setOnClickListener(null);
    jddetlCkjdffView = null;
  }
}
