/*
 * Connects a WriteAddressActivity to its views through ButterKnife's Unbinder contract. The
 * constructor looks up each view by id and stores it in the activity's fields. It gives login_btn,
 * image_off, title_finishimg and ll_city debounced click listeners, and all of them forward to the
 * single onViewClicked, which tells them apart by view id. The four clickable views are kept in
 * this object's own fields so unbind can detach their listeners. unbind nulls the activity's view
 * fields, and calling it a second time throws IllegalStateException.
 */
package galrera.example.com.baifenjianding.ui.my;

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

public class WriteAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that is how a repeat unbind is detected.
   */
  private WriteAddressActivity target;

  /**
   * This field and the next three hold the clickable views so unbind can remove their listeners.
   */
  private View loginBtnView;

  private View imageOffView;

  private View titleFinishimgView;

  private View llCityView;

  @UiThread
  public WriteAddressActivity_ViewBinding(WriteAddressActivity target) {
    // Looks views up from the window's decor view, so every id must be present in the activity's
    // window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteAddressActivity_ViewBinding(final WriteAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is the wrong type, naming
    // the field in the message.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edFrom = Utils.findRequiredViewAsType(source, R.id.ed_from, "field 'edFrom'", EditText.class);
    // login_btn is both a field and a click target, so it is found once as a View, cast for the
    // field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", TextView.class);
    loginBtnView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap on submit calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_off, "field 'imageOff' and method 'onViewClicked'");
    target.imageOff = Utils.castView(view, R.id.image_off, "field 'imageOff'", ImageView.class);
    imageOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // title_finishimg and ll_city are click targets only, with no field in the activity.
    view = Utils.findRequiredView(source, R.id.title_finishimg, "method 'onViewClicked'");
    titleFinishimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_city, "method 'onViewClicked'");
    llCityView = view;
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
    // Copies the target into a local first, so clearing this.target still leaves the activity
    // reachable for nulling its views.
    WriteAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.edName = null;
    target.edPhone = null;
    target.edFrom = null;
    target.loginBtn = null;
    target.tvCity = null;
    target.imageOff = null;

    // Removing each listener releases the activity reference held by the anonymous listener
    // classes.
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    imageOffView.setOnClickListener(null);
    imageOffView = null;
    titleFinishimgView.setOnClickListener(null);
    titleFinishimgView = null;
    llCityView.setOnClickListener(null);
    llCityView = null;
  }
}
