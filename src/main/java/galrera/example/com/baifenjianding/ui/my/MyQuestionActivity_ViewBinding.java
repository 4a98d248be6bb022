/*
 * Looks up MyQuestionActivity's title views, question list, empty-state layout and refresh layout
 * by id, writes them into the activity's fields, and connects the back image's click to
 * onViewClicked. unbind clears every one of those fields and the click listener, and can run only
 * once for each binding. All lookups are required, so a missing id or a view of the wrong type
 * throws during binding.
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

public class MyQuestionActivity_ViewBinding implements Unbinder {
  private MyQuestionActivity target;

  /**
   * Kept so that unbind can remove the listener after the activity's own field is nulled.
   */
  private View titleFinishimgView;

  @UiThread
  public MyQuestionActivity_ViewBinding(MyQuestionActivity target) {
    // Uses the decor view, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyQuestionActivity_ViewBinding(final MyQuestionActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once because this view is both a field and the source of clicks.
    view = Utils.findRequiredView(source, R.id.title_finishimg, "field 'titleFinishimg' and method 'onViewClicked'");
    target.titleFinishimg = Utils.castView(view, R.id.title_finishimg, "field 'titleFinishimg'", ImageView.class);
    titleFinishimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleXuxian = Utils.findRequiredViewAsType(source, R.id.title_xuxian, "field 'titleXuxian'", TextView.class);
    target.myquestionRv = Utils.findRequiredViewAsType(source, R.id.myquestion_rv, "field 'myquestionRv'", RecyclerView.class);
    target.llNoOrder = Utils.findRequiredViewAsType(source, R.id.ll_no_order, "field 'llNoOrder'", LinearLayout.class);
    target.questionCf = Utils.findRequiredViewAsType(source, R.id.question_cf, "field 'questionCf'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQuestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw.
    this.target = null;

    target.titleFinishimg = null;
    target.titleTv = null;
    target.titleXuxian = null;
    target.myquestionRv = null;
    target.llNoOrder = null;
    target.questionCf = null;

    titleFinishimgView.setOnClickListener(null);
    titleFinishimgView = null;
  }
}
