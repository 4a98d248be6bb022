/*
 * Binds OrderSfDetailsActivity's views. The constructor looks up every view by id and stores it in
 * the activity's matching field. Five of the views get debouncing click listeners that all forward
 * to one onViewClicked, which must therefore tell clicks apart by view. unbind clears the fields
 * and detaches the listeners, and it may run only once per binding.
 */
package galrera.example.com.baifenjianding.ui.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhy.autolayout.AutoRelativeLayout;

public class OrderSfDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets this to null, and that is how a second unbind call is
     * caught.
     */
    private OrderSfDetailsActivity target;

    /**
     * The clickable views are also kept here, apart from the activity's fields, so unbind can
     * still detach their listeners after it has cleared those fields.
     */
    private View orderSfBtn1View;
    private View orderSfBtn2View;
    private View orderSfBtn3View;
    private View tvToBaiduView;
    /**
     * The title back image has no field in the activity, so this reference is the only one that
     * lets unbind reach its listener.
     */
    private View titleFinishimgView;

    /**
     * Uses the window's decor view as the root for every lookup, so setContentView must have run
     * first, or the required lookups fail.
     */
    @UiThread
    public OrderSfDetailsActivity_ViewBinding(OrderSfDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is required: a missing id fails at once, with the quoted field or method name in
     * the error, instead of leaving a null field to fail later.
     */
    @UiThread
    public OrderSfDetailsActivity_ViewBinding(final OrderSfDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        // Views that are both a field and a click target are found once as a plain View, then
        // cast, so the same instance gets the listener and fills the field.
        view = Utils.findRequiredView(source, R.id.order_sf_btn1, "field 'orderSfBtn1' and method 'onViewClicked'");
        // castView checks the type, so a layout that changes this id to another widget fails here
        // rather than at a later cast.
        target.orderSfBtn1 = Utils.castView(view, R.id.order_sf_btn1, "field 'orderSfBtn1'", TextView.class);
        orderSfBtn1View = view;
        // A debouncing listener keeps rapid repeat taps from calling onViewClicked twice in a row.
        // The three order buttons, the map link and the back image all route to this one method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_sf_btn2, "field 'orderSfBtn2' and method 'onViewClicked'");
        target.orderSfBtn2 = Utils.castView(view, R.id.order_sf_btn2, "field 'orderSfBtn2'", TextView.class);
        orderSfBtn2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_sf_btn3, "field 'orderSfBtn3' and method 'onViewClicked'");
        target.orderSfBtn3 = Utils.castView(view, R.id.order_sf_btn3, "field 'orderSfBtn3'", TextView.class);
        orderSfBtn3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Display-only views from here on get no listener, only a typed lookup. A view whose
        // layout type does not match the declared class fails during binding.
        target.orderSfName = Utils.findRequiredViewAsType(source, R.id.order_sf_name, "field 'orderSfName'", TextView.class);
        target.orderTvPeople = Utils.findRequiredViewAsType(source, R.id.order_tv_people, "field 'orderTvPeople'", TextView.class);
        target.orderTvTie = Utils.findRequiredViewAsType(source, R.id.order_tv_tie, "field 'orderTvTie'", TextView.class);
        target.orderSfPhone = Utils.findRequiredViewAsType(source, R.id.order_sf_phone, "field 'orderSfPhone'", TextView.class);
        target.orderSfTime = Utils.findRequiredViewAsType(source, R.id.order_sf_time, "field 'orderSfTime'", TextView.class);
        target.imageHead = Utils.findRequiredViewAsType(source, R.id.image_head, "field 'imageHead'", ImageView.class);
        target.tvExpect = Utils.findRequiredViewAsType(source, R.id.tv_expect, "field 'tvExpect'", TextView.class);
        target.orderSfCity = Utils.findRequiredViewAsType(source, R.id.order_sf_city, "field 'orderSfCity'", TextView.class);
        target.orderTvRisk = Utils.findRequiredViewAsType(source, R.id.order_tv_risk, "field 'orderTvRisk'", TextView.class);
        target.tvSfOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_sf_order_number, "field 'tvSfOrderNumber'", TextView.class);
        target.tvSfOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_sf_order_time, "field 'tvSfOrderTime'", TextView.class);
        target.tvSfMoney = Utils.findRequiredViewAsType(source, R.id.tv_sf_money, "field 'tvSfMoney'", TextView.class);
        target.tvSfOrderType = Utils.findRequiredViewAsType(source, R.id.tv_sf_order_type, "field 'tvSfOrderType'", TextView.class);
        target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
        target.tvFromTime = Utils.findRequiredViewAsType(source, R.id.tv_from_time, "field 'tvFromTime'", TextView.class);
        target.tvFromName = Utils.findRequiredViewAsType(source, R.id.tv_from_name, "field 'tvFromName'", TextView.class);
        target.tvFromPhone = Utils.findRequiredViewAsType(source, R.id.tv_from_phone, "field 'tvFromPhone'", TextView.class);
        target.tvFromDizhi = Utils.findRequiredViewAsType(source, R.id.tv_from_dizhi, "field 'tvFromDizhi'", TextView.class);
        target.tvHeadType = Utils.findRequiredViewAsType(source, R.id.tv_head_type, "field 'tvHeadType'", TextView.class);
        target.tvHeadDetails = Utils.findRequiredViewAsType(source, R.id.tv_head_details, "field 'tvHeadDetails'", TextView.class);
        // The LinearLayout rows are bound as whole containers, so the activity can show or hide
        // each group as one unit.
        target.llSfName = Utils.findRequiredViewAsType(source, R.id.ll_sf_name, "field 'llSfName'", LinearLayout.class);
        target.llSfPhone = Utils.findRequiredViewAsType(source, R.id.ll_sf_phone, "field 'llSfPhone'", LinearLayout.class);
        target.llSfCity = Utils.findRequiredViewAsType(source, R.id.ll_sf_city, "field 'llSfCity'", LinearLayout.class);
        target.llSfTime = Utils.findRequiredViewAsType(source, R.id.ll_sf_time, "field 'llSfTime'", LinearLayout.class);
        target.llSfInformation = Utils.findRequiredViewAsType(source, R.id.ll_sf_information, "field 'llSfInformation'", LinearLayout.class);
        target.llFrom = Utils.findRequiredViewAsType(source, R.id.ll_from, "field 'llFrom'", LinearLayout.class);
        target.tvSfServiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_sf_service_money, "field 'tvSfServiceMoney'", TextView.class);
        target.tvYhMoney = Utils.findRequiredViewAsType(source, R.id.tv_yh_money, "field 'tvYhMoney'", TextView.class);
        // The same find, cast and listen pattern as the order buttons, so this view is both a
        // field and a click target.
        view = Utils.findRequiredView(source, R.id.tv_to_baidu, "field 'tvToBaidu' and method 'onViewClicked'");
        target.tvToBaidu = Utils.castView(view, R.id.tv_to_baidu, "field 'tvToBaidu'", TextView.class);
        tvToBaiduView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.imageCustomer = Utils.findRequiredViewAsType(source, R.id.image_customer, "field 'imageCustomer'", ImageView.class);
        // Typed as the autolayout library's AutoRelativeLayout, so swapping it for a plain
        // RelativeLayout in the layout would fail this lookup.
        target.relTop = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'relTop'", AutoRelativeLayout.class);
        // Only the method is bound here, not a field, which is why titleFinishimgView is the only
        // reference to this view.
        view = Utils.findRequiredView(source, R.id.title_finishimg, "method 'onViewClicked'");
        titleFinishimgView = view;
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
        // Copied to a local first, so the fields below are cleared through it after this.target
        // has been set to null.
        OrderSfDetailsActivity target = this.target;
        // A second unbind, or one run after the bindings were cleared, throws here instead of
        // reaching the null views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field stops the activity holding views after unbind, and any later use of
        // them shows up as a null access.
        target.titleTv = null;
        target.orderSfBtn1 = null;
        target.orderSfBtn2 = null;
        target.orderSfBtn3 = null;
        target.orderSfName = null;
        target.orderTvPeople = null;
        target.orderTvTie = null;
        target.orderSfPhone = null;
        target.orderSfTime = null;
        target.imageHead = null;
        target.tvExpect = null;
        target.orderSfCity = null;
        target.orderTvRisk = null;
        target.tvSfOrderNumber = null;
        target.tvSfOrderTime = null;
        target.tvSfMoney = null;
        target.tvSfOrderType = null;
        target.tvTypeName = null;
        target.tvFromTime = null;
        target.tvFromName = null;
        target.tvFromPhone = null;
        target.tvFromDizhi = null;
        target.tvHeadType = null;
        target.tvHeadDetails = null;
        target.llSfName = null;
        target.llSfPhone = null;
        target.llSfCity = null;
        target.llSfTime = null;
        target.llSfInformation = null;
        target.llFrom = null;
        target.tvSfServiceMoney = null;
        target.tvYhMoney = null;
        target.tvToBaidu = null;
        target.imageCustomer = null;
        target.relTop = null;

        // Each listener is removed and then its view reference dropped. The listeners capture the
        // activity, so this step releases those references as well.
        orderSfBtn1View.setOnClickListener(null);
        orderSfBtn1View = null;
        orderSfBtn2View.setOnClickListener(null);
        orderSfBtn2View = null;
        orderSfBtn3View.setOnClickListener(null);
        orderSfBtn3View = null;
        tvToBaiduView.setOnClickListener(null);
        tvToBaiduView = null;
        titleFinishimgView.setOnClickListener(null);
        titleFinishimgView = null;
    }
}
