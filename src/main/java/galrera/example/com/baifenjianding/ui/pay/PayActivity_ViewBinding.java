/*
 * Connects PayActivity's fields to views in its layout and sends clicks on four views to
 * onViewClicked. The one-argument constructor binds against the window's decor view, and the
 * two-argument one does the work. That constructor also keeps each clicked view in a field so that
 * unbind can detach the listeners and release every reference.
 */
package galrera.example.com.baifenjianding.ui.pay;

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

import com.zhy.autolayout.AutoRelativeLayout;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  /**
   * Held only so that unbind can remove the listener set on it.
   */
  private View payWxView;
  private View payZfbView;
  private View payBtnView;
  private View titleFinishimgView;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // The decor view contains the content layout, so every id is searched for across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.payTime = Utils.findRequiredViewAsType(source, R.id.pay_time, "field 'payTime'", TextView.class);
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'payMoney'", TextView.class);
    target.imageZfb = Utils.findRequiredViewAsType(source, R.id.image_zfb, "field 'imageZfb'", ImageView.class);
    target.imageWx = Utils.findRequiredViewAsType(source, R.id.image_wx, "field 'imageWx'", ImageView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    // pay_wx is both a field and a click target, so it is looked up once, cast for the field and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.pay_wx, "field 'payWx' and method 'onViewClicked'");
    target.payWx = Utils.castView(view, R.id.pay_wx, "field 'payWx'", AutoRelativeLayout.class);
    payWxView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, on top of the
    // activity's own DoubleClickHelper check on the pay button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // pay_zfb, pay_btn and title_finishimg have no field, so only the view is kept, for unbinding.
    view = Utils.findRequiredView(source, R.id.pay_zfb, "method 'onViewClicked'");
    payZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_btn, "method 'onViewClicked'");
    payBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    PayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind throws instead of touching views that were
    // already released.
    this.target = null;

    target.titleTv = null;
    target.payTime = null;
    target.payMoney = null;
    target.imageZfb = null;
    target.imageWx = null;
    target.llTime = null;
    target.payWx = null;

    // Removing the listeners stops these views from calling back into a finished activity.
    payWxView.setOnClickListener(null);
    payWxView = null;
    payZfbView.setOnClickListener(null);
    payZfbView = null;
    payBtnView.setOnClickListener(null);
    payBtnView = null;
    titleFinishimgView.setOnClickListener(null);
    titleFinishimgView = null;
  }
}
