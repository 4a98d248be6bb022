/*
 * Connects AssayActivity's annotated fields and click handler to views in a given view tree, and
 * undoes that in unbind. The constructor looks up each required view, assigns the widget fields,
 * and hooks the four clickable views to onViewClicked through debouncing listeners. It keeps the
 * clickable views so unbind can remove their listeners, and it clears the target so a second
 * unbind fails.
 */
package galrera.example.com.baifenjianding.ui.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AssayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private AssayActivity target;

  /**
   * These view references are kept only so unbind can detach the listener set on each one.
   */
  private View imageRightView;

  private View titleFinishimgView;

  private View tvToBaiduView;

  private View tvYuyueView;

  @UiThread
  public AssayActivity_ViewBinding(AssayActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssayActivity_ViewBinding(final AssayActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // image_right is both a field and a click target, so it is found once as a plain View, cast
    // for the field and reused for the listener. The text argument is the description used in the
    // error thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.image_right, "field 'imageRight' and method 'onViewClicked'");
    target.imageRight = Utils.castView(view, R.id.image_right, "field 'imageRight'", ImageView.class);
    imageRightView = view;
    // The debouncing listener filters rapid repeat clicks before calling onViewClicked with the
    // clicked view, whose id picks the branch there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    target.ivFrom = Utils.findRequiredViewAsType(source, R.id.iv_from, "field 'ivFrom'", TextView.class);
    target.tvSuggest = Utils.findRequiredViewAsType(source, R.id.tv_suggest, "field 'tvSuggest'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.tvOn = Utils.findRequiredViewAsType(source, R.id.tv_on, "field 'tvOn'", TextView.class);
    // These three views are only click targets, so no field of the activity is assigned for them.
    view = Utils.findRequiredView(source, R.id.title_finishimg, "method 'onViewClicked'");
    titleFinishimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_baidu, "method 'onViewClicked'");
    tvToBaiduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yuyue, "method 'onViewClicked'");
    tvYuyueView = view;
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
    AssayActivity target = this.target;
    // Fails at once on a second call instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.imageRight = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvFrom = null;
    target.ivFrom = null;
    target.tvSuggest = null;
    target.tvContent = null;
    target.editText = null;
    target.tvOn = null;

    // Removing the listeners drops their references to the activity.
    imageRightView.setOnClickListener(null);
    imageRightView = null;
    titleFinishimgView.setOnClickListener(null);
    titleFinishimgView = null;
    tvToBaiduView.setOnClickListener(null);
    tvToBaiduView = null;
    tvYuyueView.setOnClickListener(null);
    tvYuyueView = null;
  }
}
