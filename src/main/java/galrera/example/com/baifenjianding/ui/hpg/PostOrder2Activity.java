/*
 * Shows the second order-confirmation step for an appraisal order and submits it. The screen is
 * driven by Intent extras: initView reads them, switches between a private-mode layout (sampling
 * and shipping) and the other mode (name, phone, date, place), and asks OrderMoneyPresenter for a
 * price quote. Presenter callbacks (GetMoney, PutOrder) fill the price rows and move on to the
 * next screen. Tapping the order button checks network and login, then ToOrder builds an OrderBean
 * from the saved fields and posts it as JSON. A sticky coupon event or a return from login asks
 * for the price again, and couponId carries the server's chosen coupon into the order.
 */
package galrera.example.com.baifenjianding.ui.hpg;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import galrera.example.com.baifenjianding.BaseImpl.MoneyView;
import galrera.example.com.baifenjianding.BaseImpl.MyView.DiscountView;
import galrera.example.com.baifenjianding.BaseImpl.MyView.PutOrderView;
import galrera.example.com.baifenjianding.Model.DiscountModel;
import galrera.example.com.baifenjianding.Net.UrlConfig;
import galrera.example.com.baifenjianding.Presenter.DiscountPresenter;
import galrera.example.com.baifenjianding.Presenter.OrderMoneyPresenter;
import galrera.example.com.baifenjianding.Presenter.PutOrderPresenter;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.base.BaseActivity2;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.bean.BEvent;
import galrera.example.com.baifenjianding.bean.FoundBean;
import galrera.example.com.baifenjianding.bean.OrderBean;
import galrera.example.com.baifenjianding.bean.PutOrderBean;
import galrera.example.com.baifenjianding.ui.login.LoginActivity;
import galrera.example.com.baifenjianding.ui.manager.Dialog_Manager;
import galrera.example.com.baifenjianding.ui.manager.UIManager;
import galrera.example.com.baifenjianding.utils.AppUtils;
import galrera.example.com.baifenjianding.utils.DoubleClickHelper;
import galrera.example.com.baifenjianding.utils.StringUtils;
import galrera.example.com.baifenjianding.utils.ToastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for three presenters, so the presenters call back into PutOrder, GetMoney and
 * GetDiscount with server results.
 */
public class PostOrder2Activity extends BaseActivity2 implements PutOrderView, MoneyView, DiscountView {

    @BindView(R.id.ptorder2_titlebar)
    AutoRelativeLayout ptorder2Titlebar;
    @BindView(R.id.image_left_back)
    ImageView imageLeftBack;
    @BindView(R.id.ptorder2_title)
    TextView ptorder2Title;
    @BindView(R.id.ptorder2_rl1)
    LinearLayout ptorder2Rl1;
    @BindView(R.id.ptorder2_wyxian1)
    TextView ptorder2Wyxian1;
    @BindView(R.id.ptorder2_wyxian2)
    TextView ptorder2Wyxian2;
    @BindView(R.id.ptorder2_rl2)
    LinearLayout ptorder2Rl2;
    @BindView(R.id.ptorder2_wytv5)
    TextView ptorder2Wytv5;
    @BindView(R.id.tv_risk)
    TextView tvRisk;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_people)
    TextView tvPeople;
    @BindView(R.id.tv_tie)
    TextView tvTie;
    @BindView(R.id.tv_sf_city)
    TextView tvSfCity;
    @BindView(R.id.tv_sf1)
    TextView tvSf1;
    @BindView(R.id.tv_sf2)
    TextView tvSf2;
    @BindView(R.id.tv_sf3)
    TextView tvSf3;
    @BindView(R.id.sf_name)
    TextView sfName;
    @BindView(R.id.sf_phone)
    TextView sfPhone;
    @BindView(R.id.sf_time)
    TextView sfTime;
    @BindView(R.id.sf_city)
    TextView sfCity;
    @BindView(R.id.tv_ys1)
    TextView tvYs1;
    @BindView(R.id.ys_from)
    TextView ysFrom;
    @BindView(R.id.tv_ys2)
    TextView tvYs2;
    @BindView(R.id.ys_week)
    TextView ysWeek;
    @BindView(R.id.tv_ys3)
    TextView tvYs3;
    @BindView(R.id.tv_cy)
    TextView tvCy;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.but_to_order)
    Button butToOrder;
    @BindView(R.id.urgent_money)
    TextView urgentMoney;
    @BindView(R.id.to_home_money)
    TextView toHomeMoney;
    @BindView(R.id.special_money)
    TextView specialMoney;
    @BindView(R.id.other_money)
    TextView otherMoney;
    @BindView(R.id.money_part)
    TextView moneyPart;
    @BindView(R.id.ll_cy)
    LinearLayout llCy;
    @BindView(R.id.ll_sf_name)
    LinearLayout llSfName;
    @BindView(R.id.ll_sf_phone)
    LinearLayout llSfPhone;
    @BindView(R.id.ll_sf_time)
    LinearLayout llSfTime;
    @BindView(R.id.ll_sf_city)
    LinearLayout llSfCity;
    @BindView(R.id.ll_ys_week)
    LinearLayout llYsWeek;
    @BindView(R.id.ll_ys_from)
    LinearLayout llYsFrom;
    @BindView(R.id.ll_ys_money)
    LinearLayout llYsMoney;
    @BindView(R.id.ll_ys_urgent_money)
    LinearLayout llYsUrgentMoney;
    @BindView(R.id.tv_money_part)
    TextView tvMoneyPart;
    @BindView(R.id.tv_money_surplus)
    TextView tvMoneySurplus;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    @BindView(R.id.ll_money_all)
    LinearLayout llMoneyAll;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.ll_discount_dialog)
    LinearLayout llDiscountDialog;

    /**
     * Number of people being tested; read from the "people" extra with a default of 2 and sent in
     * both the price request and the order.
     */
    private int people;
    private String tie;
    private int projectId;
    /**
     * The three isxz flags come from the previous screen; they feed the risk text and become the
     * marrow, metachysis and operation flags of the order.
     */
    private boolean isxz1 = false;
    private boolean isxz2 = false;
    private boolean isxz3 = false;
    private String ed_phone;
    private String timer;
    private String time_city;
    private String ed_sf_name;
    private int appraisalId;
    /**
     * Expedite level. It stays 0 unless the order is private, so other orders always ask for a
     * price with no expediting.
     */
    private int type_week = 0;
    private int samplingType;
    private int samplingType1;
    private String from_city1;
    private String from_city2;
    private String from_city3;
    private String from_phone;
    private String from_name;
    private String from_all;

    /**
     * Set from whether the "appraisal_type" extra equals "PRIVATE". It decides which layout rows
     * show, which Intent fields are read, and which fields ToOrder fills in.
     */
    private boolean isPrivate = true;
    private long time = 7200L;
    private PutOrderPresenter presenter;
    private String type = "";
    private OrderMoneyPresenter moneyPresenter;
    /**
     * Coupon id taken from the last price response. 0 means there is no coupon; in that case
     * ToOrder leaves it out and the discount row only shows a toast.
     */
    private int couponId = 0;
    private DiscountPresenter discountPresenter;

    /**
     * Wires the presenters to this activity before reading extras, so a quote requested at the end
     * can call back into GetMoney.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void initView() throws IOException {
        Intent intent = getIntent();
        tvService.setText(Html.fromHtml("示例机构已为本次服务投保，确保鉴定结果的准确性，具体可查看<font color='#5377EE'>《鉴定保障服务》</font>。"));
        presenter = new PutOrderPresenter(context);
        presenter.setView(this);

        moneyPresenter = new OrderMoneyPresenter(context);
        moneyPresenter.setMoneyView(this);

        discountPresenter = new DiscountPresenter(context);
        discountPresenter.setDiscountView(this);

        // With no Intent, every field keeps its default and the quote below is still requested,
        // with projectId 0 and people 0.
        if (intent != null) {
            type = intent.getStringExtra("appraisal_type");
            people = intent.getIntExtra("people", 2);
            projectId = intent.getIntExtra("projectId", 2);
            // Reads the same extra as type a second time and compares it directly. It needs the
            // extra to be present, because a missing one would be null here.
            isPrivate = intent.getStringExtra("appraisal_type").equals("PRIVATE");
            if (isPrivate) {
                ptorder2Rl2.setVisibility(View.VISIBLE);
                llCy.setVisibility(View.VISIBLE);
                tvYs3.setVisibility(View.VISIBLE);
                // samplingType 1, which is also the default, selects the first label; any other
                // value selects the second.
                samplingType = intent.getIntExtra("samplingType", 1);
                if (samplingType == 1) {
                    tvCy.setText("自行采样");
                } else {
                    tvCy.setText("上门采样");
                }
                llSfName.setVisibility(View.GONE);
                llSfPhone.setVisibility(View.GONE);
                llSfTime.setVisibility(View.GONE);
                llSfCity.setVisibility(View.GONE);
                tvSf1.setVisibility(View.GONE);
                tvSf2.setVisibility(View.GONE);
                tvSf3.setVisibility(View.GONE);
                llYsWeek.setVisibility(View.VISIBLE);
                llYsFrom.setVisibility(View.VISIBLE);
                llMoneyAll.setVisibility(View.VISIBLE);
                llYsUrgentMoney.setVisibility(View.VISIBLE);
                llYsMoney.setVisibility(View.GONE);


                // StringUtils.getWeek gets a string, so type_week 0 is passed as "0".
                type_week = intent.getIntExtra("type_week", 0);
                ysWeek.setText(StringUtils.getWeek(type_week + ""));


                from_name = intent.getStringExtra("from_name");
                from_phone = intent.getStringExtra("from_phone");
                from_city1 = intent.getStringExtra("from_city1");
                from_city2 = intent.getStringExtra("from_city2");
                from_city3 = intent.getStringExtra("from_city3");
                from_all = intent.getStringExtra("from_all");
                // Joins the six sampling-address parts with spaces. Null extras show up as the
                // text "null" in that row.
                ysFrom.setText(from_name + " " + from_phone + " " + from_city1 + " " + from_city2 + " " + from_city3 + " " + from_all);
            } else {
                ptorder2Rl2.setVisibility(View.GONE);
                llCy.setVisibility(View.GONE);
                tvYs3.setVisibility(View.GONE);
                tvYs1.setVisibility(View.GONE);
                tvYs2.setVisibility(View.GONE);


                llSfName.setVisibility(View.VISIBLE);
                llSfPhone.setVisibility(View.VISIBLE);
                llSfTime.setVisibility(View.VISIBLE);
                llSfCity.setVisibility(View.VISIBLE);
                llYsWeek.setVisibility(View.GONE);
                llYsFrom.setVisibility(View.GONE);
                llMoneyAll.setVisibility(View.GONE);
                llYsUrgentMoney.setVisibility(View.GONE);
                llYsMoney.setVisibility(View.GONE);


                ed_phone = intent.getStringExtra("ed_phone");
                timer = intent.getStringExtra("timer");
                time_city = intent.getStringExtra("time_city");
                ed_sf_name = intent.getStringExtra("ed_sf_name");
                // A nonzero appraisalId means a specific appraisal site was chosen. The label
                // below and ToOrder both use it to choose between a site id and a free-text
                // expected place.
                appraisalId = intent.getIntExtra("appraisalId", 0);
                sfPhone.setText(ed_phone);
                sfTime.setText(timer);
                sfCity.setText(time_city);
                sfName.setText(ed_sf_name);
                if (appraisalId != 0) {
                    tvSfCity.setText("期望鉴定所");
                } else {
                    tvSfCity.setText("期望鉴定地区");
                }
            }
            tvType.setText(intent.getStringExtra("title"));
            tvPeople.setText(people + "人");
            tie = intent.getStringExtra("tie");
            tvTie.setText(tie);
            isxz1 = intent.getBooleanExtra("isxz1", false);
            isxz2 = intent.getBooleanExtra("isxz2", false);
            isxz3 = intent.getBooleanExtra("isxz3", false);
            // The risk text is built from all three flags together, so it is set after the flags
            // are read.
            tvRisk.setText(StringUtils.getRisk(isxz1, isxz2, isxz3));

        }
        // Asks for the first quote with coupon 0. The server may still return a coupon id, and
        // GetMoney stores it.
        moneyPresenter.GetMoney(projectId, people, type_week, samplingType, 0);

    }

    @Override
    public int getLayout() {
        return R.layout.activity_post_order2;
    }

    @Override
    public void initListen() {

    }

    @Override
    public void iniData() {

    }

    /**
     * Set when the order button sends an unlogged user to LoginActivity, so the next onResume asks
     * for the quote again.
     */
    private boolean login_b = false;

    /**
     * Repeats the price request only once after returning from login, then clears the flag so
     * later resumes do not ask again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (login_b) {
            moneyPresenter.GetMoney(projectId, people, type_week, samplingType, 0);
            login_b = false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks up the @OnClick handler. Views used elsewhere in
        // this class stay unbound until this runs.
        ButterKnife.bind(this);

    }

    /**
     * One handler for back, the order button and the service-terms link, chosen by view id.
     */
    @OnClick({R.id.but_to_order, R.id.image_left_back, R.id.tv_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_left_back:
                finish();

                break;
            case R.id.but_to_order:
                // A second tap right after the first is ignored, so one order is not posted twice.
                if (DoubleClickHelper.isOnDoubleClick()) {
                    return;
                }
                // With no network, shows a dialog whose confirm button opens the system Wi-Fi
                // settings, and does not submit.
                if (!AppUtils.isNetworkActive(context)) {
                    Dialog_Manager.dialog_currency(context, "当前无网络,请去打开网络设置", "去打开", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            context.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                        }
                    });
                    return;
                }

                // Only a logged-in user reaches ToOrder. Otherwise the login screen opens and
                // login_b makes onResume refresh the quote; the user must tap again to submit.
                if (MyApplication.getInstance().isLogin()) {//判断是否登录
                    ToOrder();
                } else {
                    login_b = true;
                    UIManager.switcher(context, LoginActivity.class);
                }


                break;
            case R.id.tv_service:
                UIManager.switcher(context, EnsureActivity.class);
                break;
        }
    }

    /**
     * Builds the order from fields set in initView and GetMoney, so it depends on initView having
     * run first. The upload goes through PutOrderPresenter, whose reply comes back in PutOrder.
     */
    public void ToOrder() {
        OrderBean bean = new OrderBean();
        bean.setMarrow(isxz1);
        bean.setMetachysis(isxz2);
        bean.setOperation(isxz3);
        bean.setNumber(people);
        bean.setRelation(tie);
        bean.setProjectId(projectId);
        // Adds the app's distribution channel, read from the application, to every order.
        bean.setChannel(AppUtils.getUMENGCHANNEL(getApplication()));

        // Private orders carry sampling type, expedite level and the full sampling address. Other
        // orders carry the contact name, phone and expected date instead.
        if (isPrivate) {
            bean.setSamplingType(samplingType);
            bean.setExpeditedType(type_week);
            bean.setSamplingAddress(from_all);
            bean.setSamplingProvince(from_city1);
            bean.setSamplingCity(from_city2);
            bean.setSamplingArea(from_city3);
            bean.setSamplingPhone(from_phone);
            bean.setSamplingAddressee(from_name);
            // A couponId of 0 is left unset in the bean, so no coupon is sent. Any nonzero id from
            // the last quote is applied.
            if (couponId != 0) {
                bean.setCouponId(couponId);
            }

        } else {
            // Either a site id or the expected place text is sent, never both. For example,
            // appraisalId 0 sends time_city as the expected address.
            if (appraisalId != 0) {
                bean.setAppraisalId(appraisalId);
            } else {
                bean.setExpectAddress(time_city);
            }
            bean.setRealName(ed_sf_name);
            bean.setPhone(ed_phone);
            bean.setExpectDate(timer);
        }
        // Turns the bean into JSON with Gson and wraps it with the JSON media type from
        // StringUtils.
        RequestBody body = RequestBody.create(StringUtils.JSON, new Gson().toJson(bean));
        presenter.PutOrder(body);

    }

    /**
     * Handles the order reply. Only a code equal to UrlConfig.OK_REQUEST goes forward; a null bean
     * or any other code does nothing here.
     */
    @Override
    public void PutOrder(FoundBean bean) {
        if (bean != null) {
            if (bean.getCode() == UrlConfig.OK_REQUEST) {
                // Opens the load dialog first. The next screen starts only from the dialog's back
                // callback.
                Dialog_Manager.LoadDialog(context, 1, new Dialog_Manager.Back() {
                    @Override
                    public void back() {
                        Map<String, Object> map = new HashMap<>();
                        // Gives SubmitActivity the new order id and the appraisal type from the
                        // first Intent.
                        map.put("orderId", bean.getData().getOrderId());
                        map.put("type", type);
                        UIManager.switcher(context, map, SubmitActivity.class);
                    }
                });

            }
        }

    }

    /**
     * Fills each price row from the quote, each with a ¥ prefix. It also resets the coupon state
     * and the discount-row click handler every time a new quote arrives.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void GetMoney(PutOrderBean bean) {
        if (bean != null) {
            moneyPart.setText("¥" + bean.getData().getProjectTotalCost());
            urgentMoney.setText("¥" + bean.getData().getExpeditedCost());
            toHomeMoney.setText("¥" + bean.getData().getCollectSamplingCost());
            specialMoney.setText("¥" + bean.getData().getSampleCost());
            otherMoney.setText("¥" + bean.getData().getOtherCost());
            tvMoney.setText("¥" + bean.getData().getPayCost());
            // Replaces the stored coupon with the one in this reply, so a quote without a coupon
            // clears any earlier choice before ToOrder runs.
            couponId = bean.getData().couponId;
            // A nonzero coupon shows the discount as a red negative amount, for example discount
            // 20 gives "-¥20". Otherwise the no-coupon text is shown in grey.
            if (bean.getData().couponId != 0) {
                tvSize.setTextColor(Color.parseColor("#FFE02020"));
                tvSize.setText("-¥" + bean.getData().getDiscountCost());
            } else {
                tvSize.setText("暂无优惠券");
                tvSize.setTextColor(Color.parseColor("#999999"));
            }
            llDiscountDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads couponId when tapped, not when the listener is made, so it always uses
                    // the latest quote's coupon.
                    if (couponId == 0) {
                        ToastManager.showToast(context, "暂无优惠券");
                    } else {
                        // Passes the same inputs the price request uses, plus the current coupon,
                        // so the coupon screen can work with the same order.
                        Map<String, Object> map = new HashMap<>();
                        map.put("projectId", projectId);
                        map.put("couponId", couponId);
                        map.put("people", people);
                        map.put("samplingType", samplingType);
                        map.put("type_week", type_week);
                        UIManager.switcher(context, map, ActivityCoupon.class);
                    }

                }
            });
        }
    }

    private int currentIndex = 0;

    @Override
    public void GetDiscount(DiscountModel model) {

    }

    /**
     * 优惠券时候走的接口
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(BEvent bEvent) {
        // Saves the index carried by the event.
        currentIndex = bEvent.getCurrentIndex();
        // Asks for the quote again with the coupon from the event in place of 0. The reply goes to
        // GetMoney, which sets couponId and the discount row from what the server applied.
        moneyPresenter.GetMoney(projectId, people, type_week, samplingType, bEvent.getCouponId());
    }

}
