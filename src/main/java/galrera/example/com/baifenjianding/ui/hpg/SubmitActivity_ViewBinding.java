/*
 * Connects SubmitActivity to its layout. The constructor finds each required view by id under the
 * given root and fills the activity's four TextView fields. It attaches debouncing click listeners
 * that forward to onViewClicked for tv_baoz, title_finishimg, tv_order and tv_share. The click
 * views are kept here so unbind can detach their listeners and clear them and the activity's
 * fields; a second unbind call throws.
 */
package galrera.example.com.baifenjianding.ui.hpg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SubmitActivity_ViewBinding implements Unbinder {
  private SubmitActivity target;

  private View tvBaozView;

  private View titleFinishimgView;

  private View tvOrderView;

  private View tvShareView;

  @UiThread
  public SubmitActivity_ViewBinding(SubmitActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitActivity_ViewBinding(final SubmitActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvTj = Utils.findRequiredViewAsType(source, R.id.tv_tj, "field 'tvTj'", TextView.class);
    target.tvTx = Utils.findRequiredViewAsType(source, R.id.tv_tx, "field 'tvTx'", TextView.class);
    // tv_baoz is both a field and a click target, so it is looked up once and the same view is
    // cast into the field and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_baoz, "field 'tvBaoz' and method 'onViewClicked'");
    target.tvBaoz = Utils.castView(view, R.id.tv_baoz, "field 'tvBaoz'", TextView.class);
    tvBaozView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked, so a
    // double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // title_finishimg has no field in SubmitActivity; the view is kept here only so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.title_finishimg, "method 'onViewClicked'");
    titleFinishimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order, "method 'onViewClicked'");
    tvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind fails fast
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.tvTj = null;
    target.tvTx = null;
    target.tvBaoz = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listener classes.
    tvBaozView.setOnClickListener(null);
    tvBaozView = null;
    titleFinishimgView.setOnClickListener(null);
    titleFinishimgView = null;
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
