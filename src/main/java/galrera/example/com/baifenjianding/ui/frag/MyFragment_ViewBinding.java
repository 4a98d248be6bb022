/*
 * Wires the views of MyFragment's layout into the fragment. The constructor looks up five views
 * and stores them in the fragment's fields. It then attaches a click listener to seventeen views,
 * and each listener passes the tapped view to the fragment's single onViewClicked handler, which
 * tells them apart by that view. A reference to every clicked view is kept here so unbind can
 * later detach its listener. The constructor runs once on an inflated layout, and unbind may be
 * called only once; after it the fragment's bound fields are null again.
 */
package galrera.example.com.baifenjianding.ui.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, and that null is how a second unbind call
     * is detected.
     */
    private MyFragment target;

    /**
     * Each of these view references exists so that unbind can clear the click listener set on that
     * view; apart from tvToName, the fragment has no field for any of them.
     */
    private View viewTvToName;

    private View viewRelMyOrder;

    private View viewRelJdYs;

    private View viewRelJdSf;

    private View viewRelMyQuestion;

    private View viewRelMyCy;

    private View viewRelFeedback;

    private View viewRelFriend;

    private View viewRelGood;

    private View viewRelSetting;

    private View viewMyMessageimg;

    private View viewMyKefurl;

    private View viewRelMyKf;

    private View viewRelMySc;

    private View viewLlDiscount;

    private View viewRelAdd;

    private View viewRelQuestion;

    /**
     * Looks up views in source by resource ID. A missing view, or one of the wrong type, makes the
     * ButterKnife lookup throw with the quoted description naming the field or method that needed
     * it. It touches views and listeners, so it belongs on the UI thread.
     */
    @UiThread
    public MyFragment_ViewBinding(final MyFragment target, View source) {
        this.target = target;

        View view;
        // These four are display-only views: each is found and cast in one step and gets no
        // listener.
        target.myNametv = Utils.findRequiredViewAsType(source, R.id.my_nametv, "field 'myNametv'", TextView.class);
        target.imageRed = Utils.findRequiredViewAsType(source, R.id.image_red, "field 'imageRed'", ImageView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
        // tvToName is both a field and a click source, so it is found once as a plain View, cast
        // for the field, and kept untyped for the listener and for unbind.
        view = Utils.findRequiredView(source, R.id.tv_to_name, "field 'tvToName' and method 'onViewClicked'");
        target.tvToName = Utils.castView(view, R.id.tv_to_name, "field 'tvToName'", TextView.class);
        viewTvToName = view;
        // The debouncing listener drops a tap that arrives before it re-enables itself on the main
        // thread, so a quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on the views are bound only for clicks: the description mentions just the
        // method, and no fragment field receives the view.
        view = Utils.findRequiredView(source, R.id.rel_my_order, "method 'onViewClicked'");
        viewRelMyOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_jd_ys, "method 'onViewClicked'");
        viewRelJdYs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_jd_sf, "method 'onViewClicked'");
        viewRelJdSf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_my_question, "method 'onViewClicked'");
        viewRelMyQuestion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_my_cy, "method 'onViewClicked'");
        viewRelMyCy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_feedback, "method 'onViewClicked'");
        viewRelFeedback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_friend, "method 'onViewClicked'");
        viewRelFriend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_good, "method 'onViewClicked'");
        viewRelGood = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_setting, "method 'onViewClicked'");
        viewRelSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The message icon and the next view go to the same handler as the row layouts.
        // onViewClicked receives every view registered here, so any ID added here needs a matching
        // branch there.
        view = Utils.findRequiredView(source, R.id.my_messageimg, "method 'onViewClicked'");
        viewMyMessageimg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_kefurl, "method 'onViewClicked'");
        viewMyKefurl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_my_kf, "method 'onViewClicked'");
        viewRelMyKf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_my_sc, "method 'onViewClicked'");
        viewRelMySc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_discount, "method 'onViewClicked'");
        viewLlDiscount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_add, "method 'onViewClicked'");
        viewRelAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_question, "method 'onViewClicked'");
        viewRelQuestion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Reverses the constructor. It checks and clears target first, then nulls the fragment's five
     * view fields, then removes each listener and drops the stored view.
     */
    @Override
    @CallSuper
    public void unbind() {
        MyFragment target = this.target;
        // A second call finds target already null and throws instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so the binding counts as released even if a later
        // step throws.
        this.target = null;

        // Only the five fields the constructor assigned are reset here.
        target.myNametv = null;
        target.imageRed = null;
        target.tvTime = null;
        target.tvDiscount = null;
        target.tvToName = null;

        // Removing the listener drops the listener's reference to the fragment, so a view that
        // outlives this binding no longer forwards taps to it.
        viewTvToName.setOnClickListener(null);
        viewTvToName = null;
        viewRelMyOrder.setOnClickListener(null);
        viewRelMyOrder = null;
        viewRelJdYs.setOnClickListener(null);
        viewRelJdYs = null;
        viewRelJdSf.setOnClickListener(null);
        viewRelJdSf = null;
        viewRelMyQuestion.setOnClickListener(null);
        viewRelMyQuestion = null;
        viewRelMyCy.setOnClickListener(null);
        viewRelMyCy = null;
        viewRelFeedback.setOnClickListener(null);
        viewRelFeedback = null;
        viewRelFriend.setOnClickListener(null);
        viewRelFriend = null;
        viewRelGood.setOnClickListener(null);
        viewRelGood = null;
        viewRelSetting.setOnClickListener(null);
        viewRelSetting = null;
        viewMyMessageimg.setOnClickListener(null);
        viewMyMessageimg = null;
        viewMyKefurl.setOnClickListener(null);
        viewMyKefurl = null;
        viewRelMyKf.setOnClickListener(null);
        viewRelMyKf = null;
        viewRelMySc.setOnClickListener(null);
        viewRelMySc = null;
        viewLlDiscount.setOnClickListener(null);
        viewLlDiscount = null;
        viewRelAdd.setOnClickListener(null);
        viewRelAdd = null;
        // This is the last of the seventeen views. Every view stored in the constructor is
        // released here in the same way.
        viewRelQuestion.setOnClickListener(null);
        viewRelQuestion = null;
    }
}
