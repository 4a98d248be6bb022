/*
 * Finds the fragment's two RecyclerViews by id in the given root view and stores them in its
 * fields, then clears both fields on unbind.
 */
package galrera.example.com.baifenjianding.ui.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import galrera.example.com.baifenjianding.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class YuyueFragment_ViewBinding implements Unbinder {
  private YuyueFragment target;

  @UiThread
  public YuyueFragment_ViewBinding(YuyueFragment target, View source) {
    this.target = target;

    target.recyclerYs = Utils.findRequiredViewAsType(source, R.id.allpro_rv1, "field 'recyclerYs'", RecyclerView.class);
    target.recyclerSf = Utils.findRequiredViewAsType(source, R.id.allpro_rv2, "field 'recyclerSf'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YuyueFragment target = this.target;
    // The target is set to null before the fields are cleared, so a second unbind call fails with
    // this exception rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerYs = null;
    target.recyclerSf = null;
  }
}
