/*
 * Points PayFragment's three view fields at the views with matching ids in the given layout, and
 * sets them back to null on unbind. findRequiredViewAsType fails when an id is absent or the view
 * has another type, so the layout and the field types must agree. unbind may run only once; a
 * second call throws because target has already been nulled.
 */
package galrera.example.com.baifenjianding.ui.orderfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import galrera.example.com.baifenjianding.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class PayFragment_ViewBinding implements Unbinder {
  private PayFragment target;

  @UiThread
  public PayFragment_ViewBinding(PayFragment target, View source) {
    this.target = target;

    target.orderRv = Utils.findRequiredViewAsType(source, R.id.order_rv, "field 'orderRv'", RecyclerView.class);
    target.llNoOrder = Utils.findRequiredViewAsType(source, R.id.ll_no_order, "field 'llNoOrder'", LinearLayout.class);
    target.orderCf = Utils.findRequiredViewAsType(source, R.id.order_cf, "field 'orderCf'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderRv = null;
    target.llNoOrder = null;
    target.orderCf = null;
  }
}
