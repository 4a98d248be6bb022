/*
 * Binds NearbyFragment's layout: seven views go into the fragment's fields. Two of them, the
 * ll_nearby2 banner and the city label, also get debounced click listeners that forward to
 * onViewClicked. unbind nulls those fields and removes both listeners; the fragment calls it from
 * onDestroyView, and a second call throws.
 */
package galrera.example.com.baifenjianding.ui.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class NearbyFragment_ViewBinding implements Unbinder {
    private NearbyFragment target;

    private View viewLlNearby2;

    private View viewTvCity;

    @UiThread
    public NearbyFragment_ViewBinding(final NearbyFragment target, View source) {
        this.target = target;

        View view;
        target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
        // A view that is both a field and a click source is looked up once as a View, cast for the
        // field, and kept untyped so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.ll_nearby2, "field 'llNearby2' and method 'onViewClicked'");
        target.llNearby2 = Utils.castView(view, R.id.ll_nearby2, "field 'llNearby2'", LinearLayout.class);
        viewLlNearby2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These are plain fields: a missing view or one of the wrong type throws, with the quoted
        // field name in the message.
        target.nearbyRv = Utils.findRequiredViewAsType(source, R.id.nearby_rv, "field 'nearbyRv'", RecyclerView.class);
        target.nearbyCf = Utils.findRequiredViewAsType(source, R.id.nearby_cf, "field 'nearbyCf'", PullToRefreshLayout.class);
        target.llNoOrder = Utils.findRequiredViewAsType(source, R.id.ll_no_order, "field 'llNoOrder'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
        target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
        viewTvCity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NearbyFragment target = this.target;
        // A second unbind finds target already null and throws rather than clearing views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editText = null;
        target.llNearby2 = null;
        target.nearbyRv = null;
        target.nearbyCf = null;
        target.llNoOrder = null;
        target.tvCity = null;
        target.tvContent = null;

        // The stored view references let the listeners be removed even though the fragment's own
        // fields are already null at this point.
        viewLlNearby2.setOnClickListener(null);
        viewLlNearby2 = null;
        viewTvCity.setOnClickListener(null);
        viewTvCity = null;
    }
}
