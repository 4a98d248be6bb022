/*
 * Looks up six views of the fragment's layout by id and assigns them to its fields. A required
 * view that is missing or of the wrong type fails with the quoted field name. unbind nulls the
 * same six fields and rejects a second call.
 */
package galrera.example.com.baifenjianding.ui.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class ZixunFragment_ViewBinding implements Unbinder {
  private ZixunFragment target;

  @UiThread
  public ZixunFragment_ViewBinding(ZixunFragment target, View source) {
    this.target = target;

    target.titleFinishimg = Utils.findRequiredViewAsType(source, R.id.title_finishimg, "field 'titleFinishimg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleXuxian = Utils.findRequiredViewAsType(source, R.id.title_xuxian, "field 'titleXuxian'", TextView.class);
    target.zixunRv = Utils.findRequiredViewAsType(source, R.id.zixun_rv, "field 'zixunRv'", RecyclerView.class);
    // The fragment's delayed refresh and load-more tasks check this field for null before using
    // it.
    target.zixunCf = Utils.findRequiredViewAsType(source, R.id.zixun_cf, "field 'zixunCf'", PullToRefreshLayout.class);
    target.llNoOrder = Utils.findRequiredViewAsType(source, R.id.ll_no_order, "field 'llNoOrder'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZixunFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes unbind one-shot.
    this.target = null;

    target.titleFinishimg = null;
    target.titleTv = null;
    target.titleXuxian = null;
    target.zixunRv = null;
    // After this point zixunCf is null, which makes the fragment's pending 1500 ms tasks return
    // early.
    target.zixunCf = null;
    target.llNoOrder = null;
  }
}
