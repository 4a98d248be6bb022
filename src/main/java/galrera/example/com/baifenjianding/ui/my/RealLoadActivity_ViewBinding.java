/*
 * Connects a RealLoadActivity to its views through ButterKnife's Unbinder contract. The
 * constructor looks up each view by id, stores it in the activity's fields, and gives tv_but and
 * title_finishimg debounced click listeners that both forward to onViewClicked. Those two
 * clickable views are also kept in this object's own fields so unbind can detach their listeners
 * later. unbind clears the activity's view fields and listeners, and calling it a second time
 * throws IllegalStateException.
 */
package galrera.example.com.baifenjianding.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RealLoadActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a repeat call is detected.
   */
  private RealLoadActivity target;

  private View tvButView;

  private View titleFinishimgView;

  @UiThread
  public RealLoadActivity_ViewBinding(RealLoadActivity target) {
    // Uses the window's decor view as the lookup root, so every id must exist somewhere in the
    // activity's window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealLoadActivity_ViewBinding(final RealLoadActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The description string names the field in that error.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.imageName = Utils.findRequiredViewAsType(source, R.id.image_name, "field 'imageName'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvRealId = Utils.findRequiredViewAsType(source, R.id.tv_real_id, "field 'tvRealId'", TextView.class);
    // tv_but is both a field and a click target, so it is found once as a plain View, then cast
    // for the field and kept in tvButView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_but, "field 'tvBut' and method 'onViewClicked'");
    target.tvBut = Utils.castView(view, R.id.tv_but, "field 'tvBut'", TextView.class);
    tvButView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before it calls doClick, so a double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llBut = Utils.findRequiredViewAsType(source, R.id.ll_but, "field 'llBut'", LinearLayout.class);
    target.imageName1 = Utils.findRequiredViewAsType(source, R.id.image_name1, "field 'imageName1'", ImageView.class);
    target.imageName2 = Utils.findRequiredViewAsType(source, R.id.image_name2, "field 'imageName2'", ImageView.class);
    // title_finishimg has no field in the activity, so only its view is kept here, for removing
    // the listener.
    view = Utils.findRequiredView(source, R.id.title_finishimg, "method 'onViewClicked'");
    titleFinishimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local before clearing the field, so the rest of the method can still
    // null out the activity's views.
    RealLoadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.imageName = null;
    target.tvContent = null;
    target.tvRealId = null;
    target.tvBut = null;
    target.tvTime = null;
    target.llBut = null;
    target.imageName1 = null;
    target.imageName2 = null;

    // Removing the listeners drops the anonymous classes' reference to the activity held by these
    // views.
    tvButView.setOnClickListener(null);
    tvButView = null;
    titleFinishimgView.setOnClickListener(null);
    titleFinishimgView = null;
  }
}
