/*
 * Connects a PostOrder2Activity to the views in its layout and routes three of their clicks back
 * to the activity. The constructor finds each view by resource id, checks it against the field's
 * declared type and stores it in the activity's field. It installs debounced click handlers on the
 * back image, the order button and the service text, and all of them forward to the same
 * onViewClicked method. The binding keeps the target and those three views so that unbind can
 * later clear every field and detach the listeners. Each instance can be unbound only once.
 */
package galrera.example.com.baifenjianding.ui.hpg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhy.autolayout.AutoRelativeLayout;

public class PostOrder2Activity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind runs, and null afterwards. unbind checks for null to reject
     * a second call.
     */
    private PostOrder2Activity target;

    /**
     * These references are kept only so unbind can remove the click listeners. Without them the
     * views would stay reachable only through the activity fields that unbind nulls first.
     */
    private View imageLeftBackView;
    private View butToOrderView;
    private View tvServiceView;

    @UiThread
    public PostOrder2Activity_ViewBinding(PostOrder2Activity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this runs. Otherwise every required lookup below throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PostOrder2Activity_ViewBinding(final PostOrder2Activity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the hierarchy. The quoted text names the
        // field and method in that error message.
        view = Utils.findRequiredView(source, R.id.image_left_back, "field 'imageLeftBack' and method 'onViewClicked'");
        // castView throws if the found view is not an ImageView. The same view object is still
        // kept below for listener removal.
        target.imageLeftBack = Utils.castView(view, R.id.image_left_back, "field 'imageLeftBack'", ImageView.class);
        imageLeftBackView = view;
        // The debouncing listener ignores further clicks on debounced views until a re-enable
        // posted to the main thread runs. A rapid double tap therefore reaches the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All three handlers call this one method with the clicked view. The activity must
                // tell them apart, for example by the view's id.
                target.onViewClicked(clickedView);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one call. A missing id or a
        // mismatched widget type in the layout makes construction throw before the activity can
        // use any field.
        target.ptorder2Title = Utils.findRequiredViewAsType(source, R.id.ptorder2_title, "field 'ptorder2Title'", TextView.class);
        target.ptorder2Titlebar = Utils.findRequiredViewAsType(source, R.id.ptorder2_titlebar, "field 'ptorder2Titlebar'", AutoRelativeLayout.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.ptorder2Wyxian1 = Utils.findRequiredViewAsType(source, R.id.ptorder2_wyxian1, "field 'ptorder2Wyxian1'", TextView.class);
        target.sfName = Utils.findRequiredViewAsType(source, R.id.sf_name, "field 'sfName'", TextView.class);
        target.llSfName = Utils.findRequiredViewAsType(source, R.id.ll_sf_name, "field 'llSfName'", LinearLayout.class);
        target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
        target.tvTie = Utils.findRequiredViewAsType(source, R.id.tv_tie, "field 'tvTie'", TextView.class);
        target.sfPhone = Utils.findRequiredViewAsType(source, R.id.sf_phone, "field 'sfPhone'", TextView.class);
        target.llSfPhone = Utils.findRequiredViewAsType(source, R.id.ll_sf_phone, "field 'llSfPhone'", LinearLayout.class);
        target.sfTime = Utils.findRequiredViewAsType(source, R.id.sf_time, "field 'sfTime'", TextView.class);
        target.llSfTime = Utils.findRequiredViewAsType(source, R.id.ll_sf_time, "field 'llSfTime'", LinearLayout.class);
        target.sfCity = Utils.findRequiredViewAsType(source, R.id.sf_city, "field 'sfCity'", TextView.class);
        target.llSfCity = Utils.findRequiredViewAsType(source, R.id.ll_sf_city, "field 'llSfCity'", LinearLayout.class);
        target.tvRisk = Utils.findRequiredViewAsType(source, R.id.tv_risk, "field 'tvRisk'", TextView.class);
        target.ysWeek = Utils.findRequiredViewAsType(source, R.id.ys_week, "field 'ysWeek'", TextView.class);
        target.llYsWeek = Utils.findRequiredViewAsType(source, R.id.ll_ys_week, "field 'llYsWeek'", LinearLayout.class);
        target.ysFrom = Utils.findRequiredViewAsType(source, R.id.ys_from, "field 'ysFrom'", TextView.class);
        target.llYsFrom = Utils.findRequiredViewAsType(source, R.id.ll_ys_from, "field 'llYsFrom'", LinearLayout.class);
        target.ptorder2Rl1 = Utils.findRequiredViewAsType(source, R.id.ptorder2_rl1, "field 'ptorder2Rl1'", LinearLayout.class);
        target.ptorder2Wytv5 = Utils.findRequiredViewAsType(source, R.id.ptorder2_wytv5, "field 'ptorder2Wytv5'", TextView.class);
        target.ptorder2Wyxian2 = Utils.findRequiredViewAsType(source, R.id.ptorder2_wyxian2, "field 'ptorder2Wyxian2'", TextView.class);
        target.moneyPart = Utils.findRequiredViewAsType(source, R.id.money_part, "field 'moneyPart'", TextView.class);
        target.llMoneyAll = Utils.findRequiredViewAsType(source, R.id.ll_money_all, "field 'llMoneyAll'", LinearLayout.class);
        target.llYsUrgentMoney = Utils.findRequiredViewAsType(source, R.id.ll_ys_urgent_money, "field 'llYsUrgentMoney'", LinearLayout.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvMoneyPart = Utils.findRequiredViewAsType(source, R.id.tv_money_part, "field 'tvMoneyPart'", TextView.class);
        target.tvMoneySurplus = Utils.findRequiredViewAsType(source, R.id.tv_money_surplus, "field 'tvMoneySurplus'", TextView.class);
        target.llYsMoney = Utils.findRequiredViewAsType(source, R.id.ll_ys_money, "field 'llYsMoney'", LinearLayout.class);
        target.ptorder2Rl2 = Utils.findRequiredViewAsType(source, R.id.ptorder2_rl2, "field 'ptorder2Rl2'", LinearLayout.class);
        // The order button is bound the same way as the back image. It is both a field and a click
        // source, so the raw view is also kept in butToOrderView.
        view = Utils.findRequiredView(source, R.id.but_to_order, "field 'butToOrder' and method 'onViewClicked'");
        target.butToOrder = Utils.castView(view, R.id.but_to_order, "field 'butToOrder'", Button.class);
        butToOrderView = view;
        // Forwards to the same handler as the back image, with the button as clickedView.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvSf1 = Utils.findRequiredViewAsType(source, R.id.tv_sf1, "field 'tvSf1'", TextView.class);
        target.tvSf2 = Utils.findRequiredViewAsType(source, R.id.tv_sf2, "field 'tvSf2'", TextView.class);
        target.tvSf3 = Utils.findRequiredViewAsType(source, R.id.tv_sf3, "field 'tvSf3'", TextView.class);
        target.tvYs1 = Utils.findRequiredViewAsType(source, R.id.tv_ys1, "field 'tvYs1'", TextView.class);
        target.tvYs2 = Utils.findRequiredViewAsType(source, R.id.tv_ys2, "field 'tvYs2'", TextView.class);
        target.tvYs3 = Utils.findRequiredViewAsType(source, R.id.tv_ys3, "field 'tvYs3'", TextView.class);
        target.tvCy = Utils.findRequiredViewAsType(source, R.id.tv_cy, "field 'tvCy'", TextView.class);
        target.llCy = Utils.findRequiredViewAsType(source, R.id.ll_cy, "field 'llCy'", LinearLayout.class);
        target.urgentMoney = Utils.findRequiredViewAsType(source, R.id.urgent_money, "field 'urgentMoney'", TextView.class);
        target.toHomeMoney = Utils.findRequiredViewAsType(source, R.id.to_home_money, "field 'toHomeMoney'", TextView.class);
        target.specialMoney = Utils.findRequiredViewAsType(source, R.id.special_money, "field 'specialMoney'", TextView.class);
        target.otherMoney = Utils.findRequiredViewAsType(source, R.id.other_money, "field 'otherMoney'", TextView.class);
        // The service text view is the third and last click source, kept in tvServiceView for
        // unbind.
        view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onViewClicked'");
        target.tvService = Utils.castView(view, R.id.tv_service, "field 'tvService'", TextView.class);
        tvServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvSfCity = Utils.findRequiredViewAsType(source, R.id.tv_sf_city, "field 'tvSfCity'", TextView.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
        // After this last lookup every listed field is non-null. Any earlier failure leaves the
        // activity partly bound, since the exception ends the constructor.
        target.llDiscountDialog = Utils.findRequiredViewAsType(source, R.id.ll_discount_dialog, "field 'llDiscountDialog'", LinearLayout.class);
    }

    /**
     * CallSuper requires any override to call this method so the fields and listeners still get
     * cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the field is nulled. The clearing below still has
        // the activity while a second unbind call already sees null and throws.
        PostOrder2Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each view field drops the activity's references to the layout's views. Code that
        // reads these fields after unbinding gets null.
        target.imageLeftBack = null;
        target.ptorder2Title = null;
        target.ptorder2Titlebar = null;
        target.tvType = null;
        target.ptorder2Wyxian1 = null;
        target.sfName = null;
        target.llSfName = null;
        target.tvPeople = null;
        target.tvTie = null;
        target.sfPhone = null;
        target.llSfPhone = null;
        target.sfTime = null;
        target.llSfTime = null;
        target.sfCity = null;
        target.llSfCity = null;
        target.tvRisk = null;
        target.ysWeek = null;
        target.llYsWeek = null;
        target.ysFrom = null;
        target.llYsFrom = null;
        target.ptorder2Rl1 = null;
        target.ptorder2Wytv5 = null;
        target.ptorder2Wyxian2 = null;
        target.moneyPart = null;
        target.llMoneyAll = null;
        target.llYsUrgentMoney = null;
        target.tvMoney = null;
        target.tvMoneyPart = null;
        target.tvMoneySurplus = null;
        target.llYsMoney = null;
        target.ptorder2Rl2 = null;
        target.butToOrder = null;
        target.tvSf1 = null;
        target.tvSf2 = null;
        target.tvSf3 = null;
        target.tvYs1 = null;
        target.tvYs2 = null;
        target.tvYs3 = null;
        target.tvCy = null;
        target.llCy = null;
        target.urgentMoney = null;
        target.toHomeMoney = null;
        target.specialMoney = null;
        target.otherMoney = null;
        target.tvService = null;
        target.tvSfCity = null;
        target.tvSize = null;
        target.llDiscountDialog = null;

        // Removing each listener breaks the link from the view back to the activity, which the
        // anonymous listener holds through its captured target. Nulling the kept reference
        // finishes the cleanup.
        imageLeftBackView.setOnClickListener(null);
        imageLeftBackView = null;
        butToOrderView.setOnClickListener(null);
        butToOrderView = null;
        tvServiceView.setOnClickListener(null);
        tvServiceView = null;
    }
}
