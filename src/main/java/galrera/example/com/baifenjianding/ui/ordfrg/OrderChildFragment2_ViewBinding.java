/*
 * Connects OrderChildFragment2's three view fields to views in the inflated layout and nulls them
 * on unbind; the fragment's posted runnables check the nulled pull-to-refresh field.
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

public class OrderChildFragment2_ViewBinding implements Unbinder {
  private OrderChildFragment2 target;

  @UiThread
  public OrderChildFragment2_ViewBinding(OrderChildFragment2 target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or it has another type, so the layout
    // must hold all three views.
    target.or2Rv = Utils.findRequiredViewAsType(source, R.id.or2_rv, "field 'or2Rv'", RecyclerView.class);
    target.llNoOrder = Utils.findRequiredViewAsType(source, R.id.ll_no_order, "field 'llNoOrder'", LinearLayout.class);
    target.or2Cf = Utils.findRequiredViewAsType(source, R.id.or2_cf, "field 'or2Cf'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderChildFragment2 target = this.target;
    // Unbinding works only once: target is cleared before the fields, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.or2Rv = null;
    target.llNoOrder = null;
    target.or2Cf = null;
  }
}
