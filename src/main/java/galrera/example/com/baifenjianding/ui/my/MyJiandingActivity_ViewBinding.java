/*
 * Fills MyJiandingActivity's annotated view fields from its layout and sends back-image clicks to
 * onViewClicked. unbind clears those fields and the listener, and throws if it is called a second
 * time. Every lookup is required, so a layout that lacks any of these ids, or has one of the wrong
 * view type, fails during construction instead of leaving a null field.
 */
package galrera.example.com.baifenjianding.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class MyJiandingActivity_ViewBinding implements Unbinder {
  private MyJiandingActivity target;

  /**
   * Held apart from the activity's field so that unbind can still remove the listener after that
   * field is nulled.
   */
  private View titleFinishimgView;

  @UiThread
  public MyJiandingActivity_ViewBinding(MyJiandingActivity target) {
    // Uses the decor view as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyJiandingActivity_ViewBinding(final MyJiandingActivity target, View source) {
    this.target = target;

    View view;
    // The back image is both a field and a click target, so it is found once and then cast, with
    // no second lookup.
    view = Utils.findRequiredView(source, R.id.title_finishimg, "field 'titleFinishimg' and method 'onViewClicked'");
    target.titleFinishimg = Utils.castView(view, R.id.title_finishimg, "field 'titleFinishimg'", ImageView.class);
    titleFinishimgView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap does
    // not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleXuxian = Utils.findRequiredViewAsType(source, R.id.title_xuxian, "field 'titleXuxian'", TextView.class);
    target.jdRy = Utils.findRequiredViewAsType(source, R.id.jd_ry, "field 'jdRy'", RecyclerView.class);
    target.llNoJd = Utils.findRequiredViewAsType(source, R.id.ll_no_jd, "field 'llNoJd'", LinearLayout.class);
    target.jdRs = Utils.findRequiredViewAsType(source, R.id.jd_rs, "field 'jdRs'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyJiandingActivity target = this.target;
    // A null target marks a binding that has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinishimg = null;
    target.titleTv = null;
    target.titleXuxian = null;
    target.jdRy = null;
    target.llNoJd = null;
    target.jdRs = null;

    titleFinishimgView.setOnClickListener(null);
    titleFinishimgView = null;
  }
}
