/*
 * Binds MybgActivity's four view fields and attaches a debounced click to the title's back image,
 * which calls the no-argument onViewClicked. unbind clears those fields and the listener, and
 * throws if it is called a second time.
 */
package galrera.example.com.baifenjianding.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class MybgActivity_ViewBinding implements Unbinder {
  private MybgActivity target;

  private View titleFinishimgView;

  @UiThread
  public MybgActivity_ViewBinding(MybgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MybgActivity_ViewBinding(final MybgActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is absent or the view is not the expected type, so a
    // layout missing any of these views fails at bind time.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.bgRecycler = Utils.findRequiredViewAsType(source, R.id.bg_recycler, "field 'bgRecycler'", RecyclerView.class);
    target.tvNoAdd = Utils.findRequiredViewAsType(source, R.id.tv_no_add, "field 'tvNoAdd'", TextView.class);
    // bg_cf must be a PullToRefreshLayout, or the lookup throws an error naming field 'bgCf'.
    target.bgCf = Utils.findRequiredViewAsType(source, R.id.bg_cf, "field 'bgCf'", PullToRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.title_finishimg, "method 'onViewClicked'");
    titleFinishimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MybgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.bgRecycler = null;
    target.tvNoAdd = null;
    target.bgCf = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    titleFinishimgView.setOnClickListener(null);
    titleFinishimgView = null;
  }
}
