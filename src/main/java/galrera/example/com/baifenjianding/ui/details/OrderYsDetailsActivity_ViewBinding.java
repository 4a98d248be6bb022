/*
 * Binds the views of the order details screen into fields of an OrderYsDetailsActivity and routes
 * four clickable views to that activity's single onViewClicked method. The two-argument
 * constructor does all the lookups under one root view, and the one-argument form passes in the
 * window's decor view. The field names order_ys_btn1 to order_ys_btn3 and title_finishimg are the
 * clickable views, and each is also kept in a private field here. unbind reverses the constructor:
 * it clears every activity field, detaches the four listeners and drops the kept views. It can run
 * once per binding.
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

public class OrderYsDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity between construction and unbind; unbind sets it to null, and that null is
     * how a second unbind call is detected.
     */
    private OrderYsDetailsActivity target;

    /**
     * The four clickable views are kept here only so unbind can detach their listeners later.
     * title_finishimg has no field on the activity, so titleFinishimgView is the only reference to
     * it.
     */
    private View orderYsBtn1View;
    private View orderYsBtn2View;
    private View orderYsBtn3View;
    private View titleFinishimgView;

    @UiThread
    public OrderYsDetailsActivity_ViewBinding(OrderYsDetailsActivity target) {
        // Searches from the window's decor view, so this must run after the activity's content
        // view is set; before that, the first required lookup finds nothing and throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderYsDetailsActivity_ViewBinding(final OrderYsDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup finds the id under source and casts it to the given class. A
        // missing id or a view of another type throws IllegalStateException, with the quoted field
        // text in the message. The bind stops at the first bad view, and the fields after it stay
        // unset.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.tvYsOrderType = Utils.findRequiredViewAsType(source, R.id.tv_ys_order_type, "field 'tvYsOrderType'", TextView.class);
        target.tvMoneySurplus = Utils.findRequiredViewAsType(source, R.id.tv_money_surplus, "field 'tvMoneySurplus'", TextView.class);
        target.tvMoneyPart = Utils.findRequiredViewAsType(source, R.id.tv_money_part, "field 'tvMoneyPart'", TextView.class);
        target.tvCode1 = Utils.findRequiredViewAsType(source, R.id.tv_code1, "field 'tvCode1'", TextView.class);
        target.tvCode2 = Utils.findRequiredViewAsType(source, R.id.tv_code2, "field 'tvCode2'", TextView.class);
        target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
        target.tvSampling = Utils.findRequiredViewAsType(source, R.id.tv_sampling, "field 'tvSampling'", TextView.class);
        target.tvYsPeople = Utils.findRequiredViewAsType(source, R.id.tv_ys_people, "field 'tvYsPeople'", TextView.class);
        target.tvYsTie = Utils.findRequiredViewAsType(source, R.id.tv_ys_tie, "field 'tvYsTie'", TextView.class);
        target.tvYsRisk = Utils.findRequiredViewAsType(source, R.id.tv_ys_risk, "field 'tvYsRisk'", TextView.class);
        target.tvYsWeek = Utils.findRequiredViewAsType(source, R.id.tv_ys_week, "field 'tvYsWeek'", TextView.class);
        target.tvYsFrom = Utils.findRequiredViewAsType(source, R.id.tv_ys_from, "field 'tvYsFrom'", TextView.class);
        target.tvYsOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_ys_order_number, "field 'tvYsOrderNumber'", TextView.class);
        target.tvYsOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_ys_order_time, "field 'tvYsOrderTime'", TextView.class);
        target.imageHead = Utils.findRequiredViewAsType(source, R.id.image_head, "field 'imageHead'", ImageView.class);
        target.tvHeadType = Utils.findRequiredViewAsType(source, R.id.tv_head_type, "field 'tvHeadType'", TextView.class);
        target.tvHeadDetails = Utils.findRequiredViewAsType(source, R.id.tv_head_details, "field 'tvHeadDetails'", TextView.class);
        target.ysMoney = Utils.findRequiredViewAsType(source, R.id.ys_money, "field 'ysMoney'", TextView.class);
        target.urgentMoney = Utils.findRequiredViewAsType(source, R.id.urgent_money, "field 'urgentMoney'", TextView.class);
        target.otherMoney = Utils.findRequiredViewAsType(source, R.id.other_money, "field 'otherMoney'", TextView.class);
        target.discountMoney = Utils.findRequiredViewAsType(source, R.id.discount_money, "field 'discountMoney'", TextView.class);
        target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
        target.tvHomeMoney = Utils.findRequiredViewAsType(source, R.id.tv_home_money, "field 'tvHomeMoney'", TextView.class);
        target.specialMoney = Utils.findRequiredViewAsType(source, R.id.special_money, "field 'specialMoney'", TextView.class);
        target.relTop = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'relTop'", AutoRelativeLayout.class);
        target.imageCustomer = Utils.findRequiredViewAsType(source, R.id.image_customer, "field 'imageCustomer'", ImageView.class);
        // A view that needs both a field and a click handler is looked up once, cast into the
        // activity field, then kept in orderYsBtn1View. The listener is attached to that same
        // instance.
        view = Utils.findRequiredView(source, R.id.order_ys_btn1, "field 'orderYsBtn1' and method 'onViewClicked'");
        target.orderYsBtn1 = Utils.castView(view, R.id.order_ys_btn1, "field 'orderYsBtn1'", TextView.class);
        orderYsBtn1View = view;
        // All three buttons and the back image call the same target.onViewClicked. The activity
        // must tell them apart by clicked.getId(). The debouncing listener drops a repeat click
        // that arrives before the previous one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_ys_btn2, "field 'orderYsBtn2' and method 'onViewClicked'");
        target.orderYsBtn2 = Utils.castView(view, R.id.order_ys_btn2, "field 'orderYsBtn2'", TextView.class);
        orderYsBtn2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_ys_btn3, "field 'orderYsBtn3' and method 'onViewClicked'");
        target.orderYsBtn3 = Utils.castView(view, R.id.order_ys_btn3, "field 'orderYsBtn3'", TextView.class);
        orderYsBtn3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
        target.tvPayModel = Utils.findRequiredViewAsType(source, R.id.tv_payModel, "field 'tvPayModel'", TextView.class);
        target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
        target.tvFq = Utils.findRequiredViewAsType(source, R.id.tv_fq, "field 'tvFq'", TextView.class);
        target.tvPaySize = Utils.findRequiredViewAsType(source, R.id.tv_pay_size, "field 'tvPaySize'", TextView.class);
        target.tvPayTime = Utils.findRequiredViewAsType(source, R.id._tv_pay_time, "field 'tvPayTime'", TextView.class);
        target.tvPayNow = Utils.findRequiredViewAsType(source, R.id.tv_pay_now, "field 'tvPayNow'", TextView.class);
        target.tvPayExpire = Utils.findRequiredViewAsType(source, R.id.tv_pay_expire, "field 'tvPayExpire'", TextView.class);
        target.llPayModel = Utils.findRequiredViewAsType(source, R.id.ll_payModel, "field 'llPayModel'", LinearLayout.class);
        // title_finishimg is looked up only to take the click, so a missing view throws here with
        // the "method 'onViewClicked'" text. No cast or activity field follows.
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
        // Takes a local copy before clearing this.target, so the field clearing below still has
        // the activity to work on.
        OrderYsDetailsActivity target = this.target;
        // Calling unbind twice on one binding throws, because the first call leaves target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field keeps the activity from holding the view tree after unbind. Code that
        // reads these fields later will see null.
        target.titleTv = null;
        target.tvYsOrderType = null;
        target.tvMoneySurplus = null;
        target.tvMoneyPart = null;
        target.tvCode1 = null;
        target.tvCode2 = null;
        target.tvTypeName = null;
        target.tvSampling = null;
        target.tvYsPeople = null;
        target.tvYsTie = null;
        target.tvYsRisk = null;
        target.tvYsWeek = null;
        target.tvYsFrom = null;
        target.tvYsOrderNumber = null;
        target.tvYsOrderTime = null;
        target.imageHead = null;
        target.tvHeadType = null;
        target.tvHeadDetails = null;
        target.ysMoney = null;
        target.urgentMoney = null;
        target.otherMoney = null;
        target.discountMoney = null;
        target.tvPayMoney = null;
        target.tvHomeMoney = null;
        target.specialMoney = null;
        target.relTop = null;
        target.imageCustomer = null;
        target.orderYsBtn1 = null;
        target.orderYsBtn2 = null;
        target.orderYsBtn3 = null;
        target.tvPay = null;
        target.tvPayModel = null;
        target.llType = null;
        target.tvFq = null;
        target.tvPaySize = null;
        target.tvPayTime = null;
        target.tvPayNow = null;
        target.tvPayExpire = null;
        target.llPayModel = null;

        // Each anonymous listener captures target, so removing it breaks the view-to-activity
        // link. The constructor assigns all four views before it returns, so they are non-null
        // whenever target was non-null.
        orderYsBtn1View.setOnClickListener(null);
        orderYsBtn1View = null;
        orderYsBtn2View.setOnClickListener(null);
        orderYsBtn2View = null;
        orderYsBtn3View.setOnClickListener(null);
        orderYsBtn3View = null;
        titleFinishimgView.setOnClickListener(null);
        titleFinishimgView = null;
    }
}
