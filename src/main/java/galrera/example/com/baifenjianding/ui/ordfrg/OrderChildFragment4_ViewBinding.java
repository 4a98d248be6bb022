/*
 * Assigns OrderChildFragment4's three view fields from the inflated layout and nulls them on
 * unbind, which the fragment's posted runnables notice through the null or4Cf.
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

public class OrderChildFragment4_ViewBinding implements Unbinder {
  private OrderChildFragment4 target;

  @UiThread
  public OrderChildFragment4_ViewBinding(OrderChildFragment4 target, View source) {
    this.target = target;

    // The lookup throws when the id is absent from source or the view is of another type, so the
    // layout needs all three.
    target.or4Rv = Utils.findRequiredViewAsType(source, R.id.or4_rv, "field 'or4Rv'", RecyclerView.class);
    target.llNoOrder = Utils.findRequiredViewAsType(source, R.id.ll_no_order, "field 'llNoOrder'", LinearLayout.class);
    target.or4Cf = Utils.findRequiredViewAsType(source, R.id.or4_cf, "field 'or4Cf'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderChildFragment4 target = this.target;
    // Only one unbind is allowed: target is cleared first, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.or4Rv = null;
    target.llNoOrder = null;
    target.or4Cf = null;
  }
}
