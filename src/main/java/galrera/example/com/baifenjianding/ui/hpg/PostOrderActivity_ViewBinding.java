/*
 * Connects PostOrderActivity to its layout. The two-argument constructor looks up each needed view
 * by id under a source view and stores most of them in the activity's fields. It also attaches a
 * debounced click listener to eighteen of them, and each listener forwards to the activity's
 * single onViewClicked(View) handler. Views that carry a listener are also kept in this object's
 * own fields so that unbind() can detach those listeners later. unbind() undoes both steps and
 * works once per instance; every lookup is required, so the layout must already exist when the
 * constructor runs.
 */
package galrera.example.com.baifenjianding.ui.hpg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Implements ButterKnife's Unbinder, so the holder of this binding calls unbind() when the
 * activity's views should be released. The listeners created here capture the activity, so they
 * stay attached until that call.
 */
public class PostOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and cleared at the start of unbind(),
   * where a null value marks the binding as already released and makes a second unbind() throw.
   */
  private PostOrderActivity target;

  /**
   * Each View field below holds a view that got a click listener in the constructor, whether or
   * not it was also stored on the activity, because unbind() needs the view itself to remove that
   * listener. Views bound only as activity fields have no copy here.
   */
  private View ptorderTimerlView;

  private View ptorderFinishView;

  private View ptorderAddressrlView;

  private View prorderXz1falseimgView;

  private View prorderXz1trueimgView;

  private View prorderXz2falseimgView;

  private View prorderXz2trueimgView;

  private View prorderXz3falseimgView;

  private View prorderXz3trueimgView;

  private View prorderSsqedtView;

  private View prorderBtnView;

  private View tvServiceView;

  private View tvFromView;

  /**
   * This field and the next four (ll_prorder_xz4img through ll_prorder_xz6img, ll_cy1 and ll_cy2)
   * are looked up only for their clicks and are never assigned to the activity, so these fields
   * are the only references this class keeps to them.
   */
  private View llProrderXz4imgView;

  private View llProrderXz5imgView;

  private View llProrderXz6imgView;

  private View llCy1View;

  private View llCy2View;

  @UiThread
  public PostOrderActivity_ViewBinding(PostOrderActivity target) {
    // Uses the window's decor view as the search root, so each id is searched across the whole
    // window. If the content view has not been set yet, the first required lookup throws
    // IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source parameter lets the same bindings be searched under any root view. Lookups run top
   * to bottom, and each throws IllegalStateException on a missing id or a wrong view class, naming
   * the field in the message. A throw leaves the activity with only the fields assigned before it
   * and listeners only on the views handled before it, and no Unbinder is returned to clear them.
   */
  @UiThread
  public PostOrderActivity_ViewBinding(final PostOrderActivity target, View source) {
    this.target = target;

    // Reused holder for views that need both a field and a listener: one findRequiredView result
    // is cast for the activity field, kept in this class's field and given the listener, so the
    // same id is not looked up twice.
    View view;
    // The description names both the field and the method, so the exception message for a missing
    // id lists everything that depended on it.
    view = Utils.findRequiredView(source, R.id.ptorder_timerl, "field 'ptorderTimerl' and method 'onViewClicked'");
    target.ptorderTimerl = Utils.castView(view, R.id.ptorder_timerl, "field 'ptorderTimerl'", LinearLayout.class);
    ptorderTimerlView = view;
    // DebouncingOnClickListener ignores a click that arrives before the re-enable it posts after
    // the previous accepted click has run, so a quick double tap produces one onViewClicked call.
    // Every listener in this constructor passes the tapped view to the same onViewClicked, so the
    // handler has only that view, for example its id, to tell the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the class check in one call and is used for views
    // that only need a field. The given class must be the layout view's class or a superclass of
    // it, or the check throws.
    target.ptorderAllrl = Utils.findRequiredViewAsType(source, R.id.ptorder_allrl, "field 'ptorderAllrl'", AutoRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ptorder_finish, "field 'ptorderFinish' and method 'onViewClicked'");
    target.ptorderFinish = Utils.castView(view, R.id.ptorder_finish, "field 'ptorderFinish'", ImageView.class);
    ptorderFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ptorderTitle = Utils.findRequiredViewAsType(source, R.id.ptorder_title, "field 'ptorderTitle'", TextView.class);
    target.ptorderTitlebar = Utils.findRequiredViewAsType(source, R.id.ptorder_titlebar, "field 'ptorderTitlebar'", AutoRelativeLayout.class);
    target.ptorderWytv1 = Utils.findRequiredViewAsType(source, R.id.ptorder_wytv1, "field 'ptorderWytv1'", TextView.class);
    target.ptorderWyxian1 = Utils.findRequiredViewAsType(source, R.id.ptorder_wyxian1, "field 'ptorderWyxian1'", TextView.class);
    target.ptorderWytv2 = Utils.findRequiredViewAsType(source, R.id.ptorder_wytv2, "field 'ptorderWytv2'", TextView.class);
    target.ptorderJia = Utils.findRequiredViewAsType(source, R.id.ptorder_jia, "field 'ptorderJia'", ImageView.class);
    // The field name and the layout id differ here: prorderNum is filled from R.id.tv_num, so
    // renaming or removing tv_num in the layout breaks this line.
    target.prorderNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'prorderNum'", TextView.class);
    target.ptorderMoneyperson = Utils.findRequiredViewAsType(source, R.id.ptorder_moneyperson, "field 'ptorderMoneyperson'", TextView.class);
    target.ptorderWytv3 = Utils.findRequiredViewAsType(source, R.id.ptorder_wytv3, "field 'ptorderWytv3'", TextView.class);
    target.prorderGuanxi = Utils.findRequiredViewAsType(source, R.id.prorder_guanxi, "field 'prorderGuanxi'", EditText.class);
    target.ptorderWytv4 = Utils.findRequiredViewAsType(source, R.id.ptorder_wytv4, "field 'ptorderWytv4'", TextView.class);
    target.prorderPhone = Utils.findRequiredViewAsType(source, R.id.prorder_phone, "field 'prorderPhone'", EditText.class);
    target.ptorderRl1 = Utils.findRequiredViewAsType(source, R.id.ptorder_rl1, "field 'ptorderRl1'", AutoRelativeLayout.class);
    target.ptorderWytv5 = Utils.findRequiredViewAsType(source, R.id.ptorder_wytv5, "field 'ptorderWytv5'", TextView.class);
    target.ptorderWyxian2 = Utils.findRequiredViewAsType(source, R.id.ptorder_wyxian2, "field 'ptorderWyxian2'", TextView.class);
    target.ptorderWytv6 = Utils.findRequiredViewAsType(source, R.id.ptorder_wytv6, "field 'ptorderWytv6'", TextView.class);
    target.ptorderTimetv = Utils.findRequiredViewAsType(source, R.id.ptorder_timetv, "field 'ptorderTimetv'", TextView.class);
    target.ptorderWytv7 = Utils.findRequiredViewAsType(source, R.id.ptorder_wytv7, "field 'ptorderWytv7'", TextView.class);
    target.ptorderAddresstv = Utils.findRequiredViewAsType(source, R.id.ptorder_addresstv, "field 'ptorderAddresstv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ptorder_addressrl, "field 'ptorderAddressrl' and method 'onViewClicked'");
    target.ptorderAddressrl = Utils.castView(view, R.id.ptorder_addressrl, "field 'ptorderAddressrl'", LinearLayout.class);
    ptorderAddressrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ptorderRl2 = Utils.findRequiredViewAsType(source, R.id.ptorder_rl2, "field 'ptorderRl2'", AutoRelativeLayout.class);
    target.ptorderWytv8 = Utils.findRequiredViewAsType(source, R.id.ptorder_wytv8, "field 'ptorderWytv8'", TextView.class);
    target.ptorderWyxian3 = Utils.findRequiredViewAsType(source, R.id.ptorder_wyxian3, "field 'ptorderWyxian3'", TextView.class);
    target.prorderWyxztv1 = Utils.findRequiredViewAsType(source, R.id.prorder_wyxztv1, "field 'prorderWyxztv1'", TextView.class);
    // Each of the six xz…falseimg and xz…trueimg image views bound from here to prorder_xz3trueimg
    // gets its own listener and reaches onViewClicked with its own view.
    view = Utils.findRequiredView(source, R.id.prorder_xz1falseimg, "field 'prorderXz1falseimg' and method 'onViewClicked'");
    target.prorderXz1falseimg = Utils.castView(view, R.id.prorder_xz1falseimg, "field 'prorderXz1falseimg'", ImageView.class);
    prorderXz1falseimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.prorderWyxztv2 = Utils.findRequiredViewAsType(source, R.id.prorder_wyxztv2, "field 'prorderWyxztv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.prorder_xz1trueimg, "field 'prorderXz1trueimg' and method 'onViewClicked'");
    target.prorderXz1trueimg = Utils.castView(view, R.id.prorder_xz1trueimg, "field 'prorderXz1trueimg'", ImageView.class);
    prorderXz1trueimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.prorderWyxztv3 = Utils.findRequiredViewAsType(source, R.id.prorder_wyxztv3, "field 'prorderWyxztv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.prorder_xz2falseimg, "field 'prorderXz2falseimg' and method 'onViewClicked'");
    target.prorderXz2falseimg = Utils.castView(view, R.id.prorder_xz2falseimg, "field 'prorderXz2falseimg'", ImageView.class);
    prorderXz2falseimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.prorderWyxztv4 = Utils.findRequiredViewAsType(source, R.id.prorder_wyxztv4, "field 'prorderWyxztv4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.prorder_xz2trueimg, "field 'prorderXz2trueimg' and method 'onViewClicked'");
    target.prorderXz2trueimg = Utils.castView(view, R.id.prorder_xz2trueimg, "field 'prorderXz2trueimg'", ImageView.class);
    prorderXz2trueimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.prorderWyxztv5 = Utils.findRequiredViewAsType(source, R.id.prorder_wyxztv5, "field 'prorderWyxztv5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.prorder_xz3falseimg, "field 'prorderXz3falseimg' and method 'onViewClicked'");
    target.prorderXz3falseimg = Utils.castView(view, R.id.prorder_xz3falseimg, "field 'prorderXz3falseimg'", ImageView.class);
    prorderXz3falseimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.prorderWyxztv6 = Utils.findRequiredViewAsType(source, R.id.prorder_wyxztv6, "field 'prorderWyxztv6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.prorder_xz3trueimg, "field 'prorderXz3trueimg' and method 'onViewClicked'");
    target.prorderXz3trueimg = Utils.castView(view, R.id.prorder_xz3trueimg, "field 'prorderXz3trueimg'", ImageView.class);
    prorderXz3trueimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ptorderRl3 = Utils.findRequiredViewAsType(source, R.id.ptorder_rl3, "field 'ptorderRl3'", AutoRelativeLayout.class);
    target.ptorderWytv9 = Utils.findRequiredViewAsType(source, R.id.ptorder_wytv9, "field 'ptorderWytv9'", TextView.class);
    target.ptorderWyxian4 = Utils.findRequiredViewAsType(source, R.id.ptorder_wyxian4, "field 'ptorderWyxian4'", TextView.class);
    // prorderXz4img, prorderXz5img and prorderXz6img are bound without listeners. The clicks this
    // class attaches near them go on the separate ll_prorder_xz4img, ll_prorder_xz5img and
    // ll_prorder_xz6img views at the end of the constructor.
    target.prorderXz4img = Utils.findRequiredViewAsType(source, R.id.prorder_xz4img, "field 'prorderXz4img'", ImageView.class);
    target.prorderXz5img = Utils.findRequiredViewAsType(source, R.id.prorder_xz5img, "field 'prorderXz5img'", ImageView.class);
    target.prorderXz6img = Utils.findRequiredViewAsType(source, R.id.prorder_xz6img, "field 'prorderXz6img'", ImageView.class);
    target.ptorderRl4 = Utils.findRequiredViewAsType(source, R.id.ptorder_rl4, "field 'ptorderRl4'", AutoRelativeLayout.class);
    target.ptorderWytv10 = Utils.findRequiredViewAsType(source, R.id.ptorder_wytv10, "field 'ptorderWytv10'", TextView.class);
    target.ptorderWyxian5 = Utils.findRequiredViewAsType(source, R.id.ptorder_wyxian5, "field 'ptorderWyxian5'", TextView.class);
    target.ptorderWytv11 = Utils.findRequiredViewAsType(source, R.id.ptorder_wytv11, "field 'ptorderWytv11'", TextView.class);
    target.prorderNameedt = Utils.findRequiredViewAsType(source, R.id.prorder_nameedt, "field 'prorderNameedt'", EditText.class);
    target.ptorderWytv12 = Utils.findRequiredViewAsType(source, R.id.ptorder_wytv12, "field 'ptorderWytv12'", TextView.class);
    target.prorderPhoneedt = Utils.findRequiredViewAsType(source, R.id.prorder_phoneedt, "field 'prorderPhoneedt'", EditText.class);
    target.ptorderWytv13 = Utils.findRequiredViewAsType(source, R.id.ptorder_wytv13, "field 'ptorderWytv13'", TextView.class);
    view = Utils.findRequiredView(source, R.id.prorder_ssqedt, "field 'prorderSsqedt' and method 'onViewClicked'");
    // Cast to TextView, so the layout view may be a TextView or any subclass of it such as
    // EditText. The field receives it as a TextView either way, and a click on it goes to
    // onViewClicked.
    target.prorderSsqedt = Utils.castView(view, R.id.prorder_ssqedt, "field 'prorderSsqedt'", TextView.class);
    prorderSsqedtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ptorderWytv14 = Utils.findRequiredViewAsType(source, R.id.ptorder_wytv14, "field 'ptorderWytv14'", TextView.class);
    target.prorderAddressedt = Utils.findRequiredViewAsType(source, R.id.prorder_addressedt, "field 'prorderAddressedt'", EditText.class);
    target.ptorderRl5 = Utils.findRequiredViewAsType(source, R.id.ptorder_rl5, "field 'ptorderRl5'", AutoRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.prorder_btn, "field 'prorderBtn' and method 'onViewClicked'");
    target.prorderBtn = Utils.castView(view, R.id.prorder_btn, "field 'prorderBtn'", TextView.class);
    prorderBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ptorderJian = Utils.findRequiredViewAsType(source, R.id.ptorder_jian, "field 'ptorderJian'", ImageView.class);
    target.llSfa = Utils.findRequiredViewAsType(source, R.id.ll_sfa, "field 'llSfa'", LinearLayout.class);
    target.edSfName = Utils.findRequiredViewAsType(source, R.id.ed_sf_name, "field 'edSfName'", EditText.class);
    target.llSfName = Utils.findRequiredViewAsType(source, R.id.ll_sf_name, "field 'llSfName'", LinearLayout.class);
    target.llNumber = Utils.findRequiredViewAsType(source, R.id.ll_number, "field 'llNumber'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onViewClicked'");
    target.tvService = Utils.castView(view, R.id.tv_service, "field 'tvService'", TextView.class);
    tvServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imageCy1 = Utils.findRequiredViewAsType(source, R.id.image_cy1, "field 'imageCy1'", ImageView.class);
    target.imageCy2 = Utils.findRequiredViewAsType(source, R.id.image_cy2, "field 'imageCy2'", ImageView.class);
    target.relCy = Utils.findRequiredViewAsType(source, R.id.rel_cy, "field 'relCy'", AutoRelativeLayout.class);
    target.scrollLl = Utils.findRequiredViewAsType(source, R.id.scroll_ll, "field 'scrollLl'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_from, "field 'tvFrom' and method 'onViewClicked'");
    target.tvFrom = Utils.castView(view, R.id.tv_from, "field 'tvFrom'", TextView.class);
    tvFromView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last five lookups describe only "method 'onViewClicked'" because no activity field
    // receives these views. The required lookup still throws if the id is missing, even though
    // only the listener uses the view.
    view = Utils.findRequiredView(source, R.id.ll_prorder_xz4img, "method 'onViewClicked'");
    llProrderXz4imgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_prorder_xz5img, "method 'onViewClicked'");
    llProrderXz5imgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_prorder_xz6img, "method 'onViewClicked'");
    llProrderXz6imgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cy1, "method 'onViewClicked'");
    llCy1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cy2, "method 'onViewClicked'");
    llCy2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PostOrderActivity target = this.target;
    // A second call finds target null and throws instead of running silently. The local copy lets
    // the rest of the method reach the activity after the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work, so the binding counts as released even if a
    // later step throws, and any further call throws.
    this.target = null;

    // The activity fields assigned in the constructor are set back to null here, including the
    // ones that never had a listener. The five views bound only for clicks were never activity
    // fields, so they appear only in the listener phase below.
    target.ptorderTimerl = null;
    target.ptorderAllrl = null;
    target.ptorderFinish = null;
    target.ptorderTitle = null;
    target.ptorderTitlebar = null;
    target.ptorderWytv1 = null;
    target.ptorderWyxian1 = null;
    target.ptorderWytv2 = null;
    target.ptorderJia = null;
    target.prorderNum = null;
    target.ptorderMoneyperson = null;
    target.ptorderWytv3 = null;
    target.prorderGuanxi = null;
    target.ptorderWytv4 = null;
    target.prorderPhone = null;
    target.ptorderRl1 = null;
    target.ptorderWytv5 = null;
    target.ptorderWyxian2 = null;
    target.ptorderWytv6 = null;
    target.ptorderTimetv = null;
    target.ptorderWytv7 = null;
    target.ptorderAddresstv = null;
    target.ptorderAddressrl = null;
    target.ptorderRl2 = null;
    target.ptorderWytv8 = null;
    target.ptorderWyxian3 = null;
    target.prorderWyxztv1 = null;
    target.prorderXz1falseimg = null;
    target.prorderWyxztv2 = null;
    target.prorderXz1trueimg = null;
    target.prorderWyxztv3 = null;
    target.prorderXz2falseimg = null;
    target.prorderWyxztv4 = null;
    target.prorderXz2trueimg = null;
    target.prorderWyxztv5 = null;
    target.prorderXz3falseimg = null;
    target.prorderWyxztv6 = null;
    target.prorderXz3trueimg = null;
    target.ptorderRl3 = null;
    target.ptorderWytv9 = null;
    target.ptorderWyxian4 = null;
    target.prorderXz4img = null;
    target.prorderXz5img = null;
    target.prorderXz6img = null;
    target.ptorderRl4 = null;
    target.ptorderWytv10 = null;
    target.ptorderWyxian5 = null;
    target.ptorderWytv11 = null;
    target.prorderNameedt = null;
    target.ptorderWytv12 = null;
    target.prorderPhoneedt = null;
    target.ptorderWytv13 = null;
    target.prorderSsqedt = null;
    target.ptorderWytv14 = null;
    target.prorderAddressedt = null;
    target.ptorderRl5 = null;
    target.prorderBtn = null;
    target.ptorderJian = null;
    target.llSfa = null;
    target.edSfName = null;
    target.llSfName = null;
    target.llNumber = null;
    target.tvService = null;
    target.imageCy1 = null;
    target.imageCy2 = null;
    target.relCy = null;
    target.scrollLl = null;
    target.tvFrom = null;

    // The stored view fields are used without null checks. They are all non-null here because the
    // constructor either assigned every one of them or threw before returning an instance. Passing
    // null to setOnClickListener removes the debounced listener, whose closure holds the activity.
    // Nulling the field then drops this binding's own reference to the view.
    ptorderTimerlView.setOnClickListener(null);
    ptorderTimerlView = null;
    ptorderFinishView.setOnClickListener(null);
    ptorderFinishView = null;
    ptorderAddressrlView.setOnClickListener(null);
    ptorderAddressrlView = null;
    prorderXz1falseimgView.setOnClickListener(null);
    prorderXz1falseimgView = null;
    prorderXz1trueimgView.setOnClickListener(null);
    prorderXz1trueimgView = null;
    prorderXz2falseimgView.setOnClickListener(null);
    prorderXz2falseimgView = null;
    prorderXz2trueimgView.setOnClickListener(null);
    prorderXz2trueimgView = null;
    prorderXz3falseimgView.setOnClickListener(null);
    prorderXz3falseimgView = null;
    prorderXz3trueimgView.setOnClickListener(null);
    prorderXz3trueimgView = null;
    prorderSsqedtView.setOnClickListener(null);
    prorderSsqedtView = null;
    prorderBtnView.setOnClickListener(null);
    prorderBtnView = null;
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
    tvFromView.setOnClickListener(null);
    tvFromView = null;
    llProrderXz4imgView.setOnClickListener(null);
    llProrderXz4imgView = null;
    llProrderXz5imgView.setOnClickListener(null);
    llProrderXz5imgView = null;
    llProrderXz6imgView.setOnClickListener(null);
    llProrderXz6imgView = null;
    llCy1View.setOnClickListener(null);
    llCy1View = null;
    llCy2View.setOnClickListener(null);
    llCy2View = null;
  }
}
