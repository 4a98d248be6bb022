/*
 * Connects MyImageActivity to its layout. The constructor looks up the title text, the vertical
 * pager and the image-count text by id and stores them in the activity's fields. It also sends
 * clicks on the back image to onViewClicked. unbind undoes this and can run only once for each
 * binding; a second call throws IllegalStateException.
 */
package galrera.example.com.baifenjianding.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

public class MyImageActivity_ViewBinding implements Unbinder {
  private MyImageActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back image, because the activity
   * has no field for that view.
   */
  private View titleFinishimgView;

  @UiThread
  public MyImageActivity_ViewBinding(MyImageActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyImageActivity_ViewBinding(final MyImageActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", VerticalViewPager.class);
    target.tvImageNum = Utils.findRequiredViewAsType(source, R.id.tv_image_num, "field 'tvImageNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_finishimg, "method 'onViewClicked'");
    titleFinishimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyImageActivity target = this.target;
    // A null target means unbind has already run, so a repeat call fails at once instead of
    // touching cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.viewPager = null;
    target.tvImageNum = null;

    titleFinishimgView.setOnClickListener(null);
    titleFinishimgView = null;
  }
}
