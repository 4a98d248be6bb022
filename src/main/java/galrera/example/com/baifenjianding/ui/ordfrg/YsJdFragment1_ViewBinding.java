/*
 * Wires the layout's list, pull-to-refresh container and empty-state layout into YsJdFragment1's
 * fields, and clears them again on unbind.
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

public class YsJdFragment1_ViewBinding implements Unbinder {
  private YsJdFragment1 target;

  @UiThread
  public YsJdFragment1_ViewBinding(YsJdFragment1 target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view has another type, so the layout must contain all three views.
    target.jd1Rv = Utils.findRequiredViewAsType(source, R.id.jd1_rv, "field 'jd1Rv'", RecyclerView.class);
    target.jd1Cf = Utils.findRequiredViewAsType(source, R.id.jd1_cf, "field 'jd1Cf'", PullToRefreshLayout.class);
    target.llNoJd = Utils.findRequiredViewAsType(source, R.id.ll_no_jd, "field 'llNoJd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YsJdFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    this.target = null;

    target.jd1Rv = null;
    target.jd1Cf = null;
    target.llNoJd = null;
  }
}
