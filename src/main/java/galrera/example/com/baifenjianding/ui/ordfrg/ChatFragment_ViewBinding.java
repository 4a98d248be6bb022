/*
 * Binds ChatFragment's tvTime and llMeChat fields by id. Clicks on ll_me_chat go to onViewClicked
 * through a DebouncingOnClickListener, which drops rapid repeat clicks. The clicked view is kept
 * in llMeChatView so unbind can detach the listener. unbind then nulls the fields and throws if it
 * is called a second time.
 */
package galrera.example.com.baifenjianding.ui.ordfrg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChatFragment_ViewBinding implements Unbinder {
  private ChatFragment target;

  private View llMeChatView;

  @UiThread
  public ChatFragment_ViewBinding(final ChatFragment target, View source) {
    this.target = target;

    View view;
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_me_chat, "field 'llMeChat' and method 'onViewClicked'");
    target.llMeChat = Utils.castView(view, R.id.ll_me_chat, "field 'llMeChat'", LinearLayout.class);
    // Held so unbind can remove the click listener without looking the view up again.
    llMeChatView = view;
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
    ChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.llMeChat = null;

    llMeChatView.setOnClickListener(null);
    llMeChatView = null;
  }
}
