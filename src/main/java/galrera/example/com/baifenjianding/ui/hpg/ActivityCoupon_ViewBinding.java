/*
 * Binds ActivityCoupon's views by id and sends clicks on three views to its single onViewClicked
 * method, using ButterKnife's debouncing listeners. The one-argument constructor searches from the
 * window's decor view, so the content view must already be set. The clicked views are kept in
 * fields so that unbind can remove their listeners after nulling the activity's fields; a second
 * unbind throws.
 */
package galrera.example.com.baifenjianding.ui.hpg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActivityCoupon_ViewBinding implements Unbinder {
  private ActivityCoupon target;

  private View tvButNoView;

  private View titleFinishimgView;

  private View butNextView;

  @UiThread
  public ActivityCoupon_ViewBinding(ActivityCoupon target) {
    // The decor view is the search root, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityCoupon_ViewBinding(final ActivityCoupon target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.discountRv = Utils.findRequiredViewAsType(source, R.id.discount_rv, "field 'discountRv'", RecyclerView.class);
    target.llNoDiscount = Utils.findRequiredViewAsType(source, R.id.ll_no_discount, "field 'llNoDiscount'", LinearLayout.class);
    View view;
    // tvButNo is both a field and a click target, so it is found once, cast for the field and then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_but_no, "field 'tvButNo' and method 'onViewClicked'");
    target.tvButNo = Utils.castView(view, R.id.tv_but_no, "field 'tvButNo'", TextView.class);
    tvButNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title_finishimg and but_next have only click handlers and no fields, so only this binding
    // keeps their views.
    view = Utils.findRequiredView(source, R.id.title_finishimg, "method 'onViewClicked'");
    titleFinishimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_next, "method 'onViewClicked'");
    butNextView = view;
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
    ActivityCoupon target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.discountRv = null;
    target.llNoDiscount = null;
    target.tvButNo = null;

    // Each listener captures target, so removing them stops the views from holding the activity
    // after unbind.
    tvButNoView.setOnClickListener(null);
    tvButNoView = null;
    titleFinishimgView.setOnClickListener(null);
    titleFinishimgView = null;
    butNextView.setOnClickListener(null);
    butNextView = null;
  }
}
