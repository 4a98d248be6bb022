/*
 * Wires HomePageFragment's layout to its fields and its single click handler. The constructor
 * finds each view by resource ID inside the given root view, casts it to the field's type and
 * stores it on the fragment. It also registers a debounced listener on seven views, and every one
 * of them forwards to the fragment's onViewClicked(View). unbind() reverses this by nulling every
 * fragment field and detaching those listeners. It may run only once per binding, because a second
 * call finds no target and throws.
 */
package galrera.example.com.baifenjianding.ui.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.youth.banner.Banner;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class HomePageFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound. unbind() sets it to null, and that is how a repeated unbind() call is
     * detected.
     */
    private HomePageFragment target;

    /**
     * The seven clickable views are kept here so unbind() can remove their listeners. The fragment
     * fields alone would not cover ll_save, which has no field on the fragment.
     */
    private View hpgAddressView;
    private View hpgMsgView;
    private View hpgYyjdrlView;
    private View hpgWtzxrlView;
    private View hpgAllxmrlView;
    private View hpgAllcyrlView;
    private View llSaveView;

    /**
     * Runs on the UI thread after a layout containing every listed ID has been inflated into
     * source. A missing ID makes findRequiredView throw, and a view of another class makes
     * castView throw, so the layout and the fragment's field types must stay in step. The quoted
     * descriptions only feed those exception messages.
     */
    @UiThread
    public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
        this.target = target;

        // For each clickable view, view is reused: it is stored in the fragment field and in the
        // matching *View field before the listener is attached.
        View view;
        view = Utils.findRequiredView(source, R.id.hpg_address, "field 'hpgAddress' and method 'onViewClicked'");
        target.hpgAddress = Utils.castView(view, R.id.hpg_address, "field 'hpgAddress'", TextView.class);
        hpgAddressView = view;
        // DebouncingOnClickListener filters rapid repeated clicks, and doClick then hands the view
        // to the fragment, which tells the seven sources apart by their IDs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.hpg_msg, "field 'hpgMsg' and method 'onViewClicked'");
        target.hpgMsg = Utils.castView(view, R.id.hpg_msg, "field 'hpgMsg'", ImageView.class);
        hpgMsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Display-only views go through findRequiredViewAsType, which does the lookup and the cast
        // in one step and attaches no listener.
        target.hpgYyjdimg = Utils.findRequiredViewAsType(source, R.id.hpg_yyjdimg, "field 'hpgYyjdimg'", ImageView.class);
        target.hpgYyjdtitle = Utils.findRequiredViewAsType(source, R.id.hpg_yyjdtitle, "field 'hpgYyjdtitle'", TextView.class);
        target.hpgYyjdtv = Utils.findRequiredViewAsType(source, R.id.hpg_yyjdtv, "field 'hpgYyjdtv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.hpg_yyjdrl, "field 'hpgYyjdrl' and method 'onViewClicked'");
        target.hpgYyjdrl = Utils.castView(view, R.id.hpg_yyjdrl, "field 'hpgYyjdrl'", AutoRelativeLayout.class);
        hpgYyjdrlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.hpgWtzximg = Utils.findRequiredViewAsType(source, R.id.hpg_wtzximg, "field 'hpgWtzximg'", ImageView.class);
        target.hpgWtzxtitle = Utils.findRequiredViewAsType(source, R.id.hpg_wtzxtitle, "field 'hpgWtzxtitle'", TextView.class);
        target.hpgWtzxtv = Utils.findRequiredViewAsType(source, R.id.hpg_wtzxtv, "field 'hpgWtzxtv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.hpg_wtzxrl, "field 'hpgWtzxrl' and method 'onViewClicked'");
        target.hpgWtzxrl = Utils.castView(view, R.id.hpg_wtzxrl, "field 'hpgWtzxrl'", AutoRelativeLayout.class);
        hpgWtzxrlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.hpgRl1 = Utils.findRequiredViewAsType(source, R.id.hpg_rl1, "field 'hpgRl1'", AutoLinearLayout.class);
        target.hpgWyimg = Utils.findRequiredViewAsType(source, R.id.hpg_wyimg, "field 'hpgWyimg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.hpg_allxmrl, "field 'hpgAllxmrl' and method 'onViewClicked'");
        target.hpgAllxmrl = Utils.castView(view, R.id.hpg_allxmrl, "field 'hpgAllxmrl'", AutoRelativeLayout.class);
        hpgAllxmrlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.hpgRv1 = Utils.findRequiredViewAsType(source, R.id.hpg_rv1, "field 'hpgRv1'", RecyclerView.class);
        target.hpgWyimg2 = Utils.findRequiredViewAsType(source, R.id.hpg_wyimg2, "field 'hpgWyimg2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.hpg_allcyrl, "field 'hpgAllcyrl' and method 'onViewClicked'");
        target.hpgAllcyrl = Utils.castView(view, R.id.hpg_allcyrl, "field 'hpgAllcyrl'", AutoRelativeLayout.class);
        hpgAllcyrlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.hpgRv2 = Utils.findRequiredViewAsType(source, R.id.hpg_rv2, "field 'hpgRv2'", RecyclerView.class);
        target.hpgCf = Utils.findRequiredViewAsType(source, R.id.hpg_cf, "field 'hpgCf'", PullToRefreshLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.recyclerSf = Utils.findRequiredViewAsType(source, R.id.recycler_sf, "field 'recyclerSf'", RecyclerView.class);
        target.imageRed = Utils.findRequiredViewAsType(source, R.id.image_red, "field 'imageRed'", ImageView.class);
        target.imageCustomer = Utils.findRequiredViewAsType(source, R.id.image_customer, "field 'imageCustomer'", ImageView.class);
        target.relTop = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'relTop'", AutoRelativeLayout.class);
        // ll_save gets a click listener but no fragment field, so its description names only the
        // method.
        view = Utils.findRequiredView(source, R.id.ll_save, "method 'onViewClicked'");
        llSaveView = view;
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
        HomePageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before any other work makes a repeated unbind() fail at the check above
        // instead of acting on fields that are already null.
        this.target = null;

        // Nulling every bound field drops the fragment's references into the view hierarchy, so
        // the views can be released while the fragment object lives on.
        target.hpgAddress = null;
        target.hpgMsg = null;
        target.hpgYyjdimg = null;
        target.hpgYyjdtitle = null;
        target.hpgYyjdtv = null;
        target.hpgYyjdrl = null;
        target.hpgWtzximg = null;
        target.hpgWtzxtitle = null;
        target.hpgWtzxtv = null;
        target.hpgWtzxrl = null;
        target.hpgRl1 = null;
        target.hpgWyimg = null;
        target.hpgAllxmrl = null;
        target.hpgRv1 = null;
        target.hpgWyimg2 = null;
        target.hpgAllcyrl = null;
        target.hpgRv2 = null;
        target.hpgCf = null;
        target.banner = null;
        target.recyclerSf = null;
        target.imageRed = null;
        target.imageCustomer = null;
        target.relTop = null;

        // Each anonymous listener captures target, so the listeners are detached before the view
        // references are dropped; otherwise the views would keep the fragment reachable.
        hpgAddressView.setOnClickListener(null);
        hpgAddressView = null;
        hpgMsgView.setOnClickListener(null);
        hpgMsgView = null;
        hpgYyjdrlView.setOnClickListener(null);
        hpgYyjdrlView = null;
        hpgWtzxrlView.setOnClickListener(null);
        hpgWtzxrlView = null;
        hpgAllxmrlView.setOnClickListener(null);
        hpgAllxmrlView = null;
        hpgAllcyrlView.setOnClickListener(null);
        hpgAllcyrlView = null;
        llSaveView.setOnClickListener(null);
        llSaveView = null;
    }
}
