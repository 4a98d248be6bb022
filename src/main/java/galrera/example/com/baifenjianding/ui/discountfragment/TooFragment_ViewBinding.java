/*
 * ButterKnife binding for TooFragment: the constructor finds the three views by id in the inflated
 * layout and assigns them to the fragment's fields, failing when one is missing or has the wrong
 * type. unbind sets them back to null.
 */
package galrera.example.com.baifenjianding.ui.discountfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import galrera.example.com.baifenjianding.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class TooFragment_ViewBinding implements Unbinder {
  private TooFragment target;

  @UiThread
  public TooFragment_ViewBinding(TooFragment target, View source) {
    this.target = target;

    target.discountRv = Utils.findRequiredViewAsType(source, R.id.discount_rv, "field 'discountRv'", RecyclerView.class);
    target.llNoDiscount = Utils.findRequiredViewAsType(source, R.id.ll_no_discount, "field 'llNoDiscount'", LinearLayout.class);
    target.discountCf = Utils.findRequiredViewAsType(source, R.id.discount_cf, "field 'discountCf'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TooFragment target = this.target;
    // Clearing target first makes a second unbind call throw here instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's delayed handlers check discountCf for this null to skip work after the view
    // is gone.
    target.discountRv = null;
    target.llNoDiscount = null;
    target.discountCf = null;
  }
}
