/*
 * Binds YsJdFragment2's list, pull-to-refresh container and empty-state layout to its fields, and
 * nulls them on unbind so the fragment's delayed callbacks can see that the view is gone.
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

public class YsJdFragment2_ViewBinding implements Unbinder {
  private YsJdFragment2 target;

  @UiThread
  public YsJdFragment2_ViewBinding(YsJdFragment2 target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws here, with the field name in the message.
    target.jd2Rv = Utils.findRequiredViewAsType(source, R.id.jd2_rv, "field 'jd2Rv'", RecyclerView.class);
    target.jd2Cf = Utils.findRequiredViewAsType(source, R.id.jd2_cf, "field 'jd2Cf'", PullToRefreshLayout.class);
    target.llNoJd = Utils.findRequiredViewAsType(source, R.id.ll_no_jd, "field 'llNoJd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YsJdFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first turns a repeated unbind into an IllegalStateException.
    this.target = null;

    target.jd2Rv = null;
    target.jd2Cf = null;
    target.llNoJd = null;
  }
}
