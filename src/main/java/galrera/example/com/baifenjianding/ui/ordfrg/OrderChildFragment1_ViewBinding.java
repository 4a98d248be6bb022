/*
 * Points OrderChildFragment1's three view fields at the views with matching ids in the given
 * layout, and sets them back to null on unbind. findRequiredViewAsType fails when an id is absent
 * or the view has another type, so the layout and the field types must agree. A second unbind
 * throws, because target has already been nulled.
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

public class OrderChildFragment1_ViewBinding implements Unbinder {
  private OrderChildFragment1 target;

  @UiThread
  public OrderChildFragment1_ViewBinding(OrderChildFragment1 target, View source) {
    this.target = target;

    target.or1Rv = Utils.findRequiredViewAsType(source, R.id.or1_rv, "field 'or1Rv'", RecyclerView.class);
    target.or1Cf = Utils.findRequiredViewAsType(source, R.id.or1_cf, "field 'or1Cf'", PullToRefreshLayout.class);
    target.llNoOrder = Utils.findRequiredViewAsType(source, R.id.ll_no_order, "field 'llNoOrder'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderChildFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.or1Rv = null;
    target.or1Cf = null;
    target.llNoOrder = null;
  }
}
