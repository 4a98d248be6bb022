/*
 * Assigns OrderChildFragment3's list, placeholder and pull-to-refresh fields from the inflated
 * view and clears them on unbind, which the fragment's delayed runnables detect through the null
 * or3Cf.
 */
package galrera.example.com.baifenjianding.ui.ordfrg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import galrera.example.com.baifenjianding.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class OrderChildFragment3_ViewBinding implements Unbinder {
  private OrderChildFragment3 target;

  @UiThread
  public OrderChildFragment3_ViewBinding(OrderChildFragment3 target, View source) {
    this.target = target;

    // A missing id or mismatched view type makes the lookup throw, so all three views must exist
    // in the layout.
    target.or3Rv = Utils.findRequiredViewAsType(source, R.id.or3_rv, "field 'or3Rv'", RecyclerView.class);
    target.llNoOrder = Utils.findRequiredViewAsType(source, R.id.ll_no_order, "field 'llNoOrder'", LinearLayout.class);
    target.or3Cf = Utils.findRequiredViewAsType(source, R.id.or3_cf, "field 'or3Cf'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderChildFragment3 target = this.target;
    // A second unbind finds target already null and throws; target is cleared before the fields
    // are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.or3Rv = null;
    target.llNoOrder = null;
    target.or3Cf = null;
  }
}
