/*
 * Shows the details of one order, looked up by the integer id passed in the launching intent, and
 * lets the user act on it. initView binds the presenter, hides the three action buttons and makes
 * the floating customer-service image draggable. onResume asks the presenter for the order, and
 * getOrder fills the views and caches the values that the click handlers read later: cost,
 * remaining pay time, creation time, order number and the appraisal address and coordinates. The
 * model's button flags decide which buttons show and set but_type, which onViewClicked checks.
 * back_type decides whether leaving goes to MainActivity or simply finishes.
 */
package galrera.example.com.baifenjianding.ui.details;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import galrera.example.com.baifenjianding.BaseImpl.orderView;
import galrera.example.com.baifenjianding.MainActivity;
import galrera.example.com.baifenjianding.Model.OrderDetailsModel;
import galrera.example.com.baifenjianding.Presenter.OrderPresenter;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.base.BaseActivity;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.ui.manager.Dialog_Manager;
import galrera.example.com.baifenjianding.ui.manager.UIManager;
import galrera.example.com.baifenjianding.ui.pay.PayActivity;
import galrera.example.com.baifenjianding.utils.AppUtils;
import galrera.example.com.baifenjianding.utils.DoubleClickHelper;
import galrera.example.com.baifenjianding.utils.ToastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.qiyukf.unicorn.api.RequestCallback;
import com.qiyukf.unicorn.api.Unicorn;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.IOException;
import java.util.HashMap;

public class OrderSfDetailsActivity extends BaseActivity implements orderView {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.order_sf_btn1)
    TextView orderSfBtn1;
    @BindView(R.id.order_sf_btn2)
    TextView orderSfBtn2;
    @BindView(R.id.order_sf_btn3)
    TextView orderSfBtn3;
    /**
     * Built in initView with this activity as its view, so its results come back through getOrder
     * and back.
     */
    private OrderPresenter presenter;
    /**
     * id comes from the "id" extra and is 0 when missing; a nonzero back_type sends the back
     * actions to MainActivity instead of just finishing.
     */
    private int id, back_type;
    /**
     * Mode of orderSfBtn1: getOrder sets 1 when the cancel flag is set, 2 when only the delete
     * flag is set and 3 when neither is; the click handler acts only on 1 or 2.
     */
    private int but_type = 1;
    @BindView(R.id.order_sf_name)
    TextView orderSfName;
    @BindView(R.id.order_tv_people)
    TextView orderTvPeople;
    @BindView(R.id.order_tv_tie)
    TextView orderTvTie;
    @BindView(R.id.order_sf_phone)
    TextView orderSfPhone;
    @BindView(R.id.order_sf_time)
    TextView orderSfTime;
    @BindView(R.id.image_head)
    ImageView imageHead;
    @BindView(R.id.tv_expect)
    TextView tvExpect;
    @BindView(R.id.order_sf_city)
    TextView orderSfCity;
    @BindView(R.id.order_tv_risk)
    TextView orderTvRisk;
    @BindView(R.id.tv_sf_order_number)
    TextView tvSfOrderNumber;
    @BindView(R.id.tv_sf_order_time)
    TextView tvSfOrderTime;
    @BindView(R.id.tv_sf_money)
    TextView tvSfMoney;
    @BindView(R.id.tv_sf_order_type)
    TextView tvSfOrderType;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    @BindView(R.id.tv_from_time)
    TextView tvFromTime;
    @BindView(R.id.tv_from_name)
    TextView tvFromName;
    @BindView(R.id.tv_from_phone)
    TextView tvFromPhone;
    @BindView(R.id.tv_from_dizhi)
    TextView tvFromDizhi;
    @BindView(R.id.tv_head_type)
    TextView tvHeadType;
    @BindView(R.id.tv_head_details)
    TextView tvHeadDetails;
    @BindView(R.id.ll_sf_name)
    LinearLayout llSfName;
    @BindView(R.id.ll_sf_phone)
    LinearLayout llSfPhone;
    @BindView(R.id.ll_sf_city)
    LinearLayout llSfCity;
    @BindView(R.id.ll_sf_time)
    LinearLayout llSfTime;
    @BindView(R.id.ll_sf_information)
    LinearLayout llSfInformation;
    @BindView(R.id.ll_from)
    LinearLayout llFrom;
    @BindView(R.id.tv_sf_service_money)
    TextView tvSfServiceMoney;
    @BindView(R.id.tv_yh_money)
    TextView tvYhMoney;
    @BindView(R.id.tv_to_baidu)
    TextView tvToBaidu;
    /**
     * Filled only when the order has an appraisal name; until then they keep their defaults (0.0
     * and null) when passed to the map apps.
     */
    private double latitude, longitude;
    private String address;
    /**
     * type is never assigned here, so it goes to PayActivity as null; createTime is also never
     * assigned in this class.
     */
    private String type, orderNumber, createTime;
    /**
     * Pay cost and remaining pay time from the latest getOrder, passed on to PayActivity by
     * orderSfBtn3.
     */
    private String orderTotalCost;
    private int surplusPayServiceFeeTime;
    @BindView(R.id.image_customer)
    ImageView imageCustomer;
    @BindView(R.id.rel_top)
    AutoRelativeLayout relTop;
    /**
     * Size of relTop, read in onWindowFocusChanged and used as the bounds for dragging
     * imageCustomer.
     */
    private int containerHeight;
    private int containerWidth;
    private float distanceX;
    private float distanceY;
    /**
     * Raw screen position of the previous touch event; each move shifts the image by the change
     * since this point.
     */
    float lastX;
    float lastY;
    /**
     * Raw position at ACTION_DOWN, kept so ACTION_UP can measure how far the finger moved overall.
     */
    private float rawX;
    private float rawY;
    /**
     * Times of press and release in milliseconds; their difference decides whether the touch was a
     * tap.
     */
    private long time_f;
    private long time_l;
    private int code;
    private int code_type;

    @Override
    public int getLayout() {
        return R.layout.activity_order_sf_details;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {

    }

    @Override
    public void initView() throws IOException {
        tvSfOrderType.setText("司法类鉴定");
        titleTv.setText("订单详情");
        presenter = new OrderPresenter(context);
        // Must come before onResume, which calls presenter.getOrder.
        presenter.setView(this);
        // The buttons stay hidden until getOrder applies the model's show flags.
        orderSfBtn1.setVisibility(View.GONE);
        orderSfBtn2.setVisibility(View.GONE);
        orderSfBtn3.setVisibility(View.GONE);

        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getIntExtra("id", 0);
            Log.e("OrderSf", "" + id);
            back_type = intent.getIntExtra("back_type", 0);
        }

        imageCustomer.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true on DOWN keeps the MOVE and UP events of the gesture coming to
                // this listener; the other cases fall through to return false.
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        //记录按下所在的位置
                        rawX = event.getRawX();
                        rawY = event.getRawY();
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        time_f = System.currentTimeMillis();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // Change since the last event, with the sign reversed: if lastX is 100 and
                        // the finger is now at 130, distanceX is -30, so the new x is getX() + 30.
                        distanceX = lastX - event.getRawX();
                        distanceY = lastY - event.getRawY();
                        float y = imageCustomer.getY() - distanceY;
                        float x = imageCustomer.getX() - distanceX;
                        // Clamps the target so the image stays inside relTop: y between 0 and
                        // containerHeight minus the image height, and x the same way with the
                        // widths.
                        if (y < 0) {
                            y = 0;
                        } else {
                            if (y > containerHeight - imageCustomer.getHeight()) {
                                y = containerHeight - imageCustomer.getHeight();
                            }
                        }
                        if (x < 0) {
                            x = 0;
                        } else {
                            if (x > containerWidth - imageCustomer.getWidth()) {
                                x = containerWidth - imageCustomer.getWidth();
                            }
                        }
                        // Zero-duration animators on the "x" and "y" properties move the image to
                        // the clamped spot at once.
                        ObjectAnimator animatorY = ObjectAnimator.ofFloat(imageCustomer, "y", imageCustomer.getY(), y);
                        ObjectAnimator animatorX = ObjectAnimator.ofFloat(imageCustomer, "x", imageCustomer.getX(), x);
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.playTogether(animatorX, animatorY);
                        animatorSet.setDuration(0);
                        animatorSet.start();
                        // Resets the reference point so the next move adds only its own change.
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        time_l = System.currentTimeMillis();
                        // Counts as a tap only if the release is less than 5 px from the press
                        // point on both axes and less than 150 ms after it; anything else was a
                        // drag and opens nothing.
                        if (Math.abs(event.getRawX() - rawX) < 5 && Math.abs(event.getRawY() - rawY) < 5 && (time_l - time_f) < 150) {
                            // The user info carries this order's id and number, so the tap needs
                            // getOrder to have run for orderNumber to be set. The service screen
                            // opens only in onSuccess, and the failure callbacks do nothing.
                            Unicorn.setUserInfo(AppUtils.GetInfo("订单详情", id + "", orderNumber), new RequestCallback<Void>() {
                                @Override
                                public void onSuccess(Void value) {
                                    Unicorn.openServiceActivity(context, "百分鉴定", null);
                                }

                                @Override
                                public void onFailed(int code) {

                                }

                                @Override
                                public void onException(Throwable exception) {

                                }
                            });
                        }
                        break;

                }

                return false;

            }
        });


    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reads the size once the window has focus, when relTop has been laid out; before that the
        // drag bounds are 0.
        if (hasFocus) {
            containerHeight = relTop.getHeight();
            containerWidth = relTop.getWidth();


        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the page reloads after coming back from the pay or report
        // screens.
        presenter.getOrder(id);
    }

    @OnClick({R.id.title_finishimg, R.id.order_sf_btn1, R.id.order_sf_btn2, R.id.order_sf_btn3, R.id.tv_to_baidu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finishimg:
                if (back_type != 0) {
                    UIManager.switcher(context, MainActivity.class);
                } else {
                    finish();
                }
                break;
            case R.id.order_sf_btn1:

                // Each action goes through DoubleClickHelper first, so a rapid second tap is
                // ignored.
                if (DoubleClickHelper.isOnDoubleClick()) {
                    return;
                }
                // The dialog text depends on but_type; the positive button calls UpdateOrder when
                // it is 1 and deleteOrder when it is 2. When it is 3 nothing happens.
                if (but_type == 1) {
                    Dialog_Manager.dialog_currency(context, "是否取消订单?", "是", "否", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            presenter.UpdateOrder(id);
                        }
                    });
                } else if (but_type == 2) {
                    Dialog_Manager.dialog_currency(context, "是否删除订单?", "是", "否", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            presenter.deleteOrder(id);
                        }
                    });
                }
                break;
            case R.id.order_sf_btn2:

                if (DoubleClickHelper.isOnDoubleClick()) {
                    return;
                }
                // Only the order id is passed to JdDetailsSFActivity, under the key "orderId".
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("orderId", id);
                UIManager.switcher(context, hashMap, JdDetailsSFActivity.class);


                break;
            case R.id.order_sf_btn3:

                if (DoubleClickHelper.isOnDoubleClick()) {
                    return;
                }
                // PayActivity gets the id, type, the "Details" source tag, createTime, the
                // remaining pay time and the cost, as cached by the last getOrder.
                HashMap<String, Object> hashMap_2 = new HashMap<>();
                hashMap_2.put("orderId", id);
                hashMap_2.put("order_type", type);
                hashMap_2.put("activity", "Details");
                hashMap_2.put("createTime", createTime);
                hashMap_2.put("time", surplusPayServiceFeeTime);
                hashMap_2.put("money", orderTotalCost);
                UIManager.switcher(context, hashMap_2, PayActivity.class);
                break;
            case R.id.tv_to_baidu://导航

                if (DoubleClickHelper.isOnDoubleClick()) {
                    return;
                }

                // The two listeners open Baidu Map or Amap with the coordinates and address cached
                // by getOrder.
                Dialog_Manager.dialog_navigation(context, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppUtils.goBaiduMap(context, latitude, longitude, address);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppUtils.goGaodeMap(context, latitude, longitude, address);
                    }
                });


                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getOrder(OrderDetailsModel model) {
        orderSfName.setText(model.getData().getRealName());
        orderTvPeople.setText(model.getData().getPeopleNumber() + "人");
        orderTvTie.setText(model.getData().getRelation());
        orderSfPhone.setText(model.getData().getPhone());
        orderSfTime.setText(model.getData().getExpectDate());
        // Picks the header image from the status: below 3 uses order_headimg; 3 or 5 uses
        // order_over; 6, 7 or 99 uses order_cancel; any other value, for example 4, falls back to
        // order_headimg.
        int status = model.getData().getStatus();
        if (status < 3) {
            Glide.with(context).load(R.mipmap.order_headimg).into(imageHead);
        } else if (status == 3 || status == 5) {
            Glide.with(context).load(R.mipmap.order_over).into(imageHead);
        } else if (status == 6 || status == 7 || status == 99) {
            Glide.with(context).load(R.mipmap.order_cancel).into(imageHead);
        } else {
            Glide.with(context).load(R.mipmap.order_headimg).into(imageHead);
        }
        // A null expected address means the order targets a specific appraisal office, so the
        // label changes and the office name is shown in its place.
        if (model.getData().getExpectAddress() == null) {
            tvExpect.setText("期望鉴定所");
            orderSfCity.setText(model.getData().getExpectAppraisalName());
        } else {
            tvExpect.setText("期望鉴定地区");
            orderSfCity.setText(model.getData().getExpectAddress());
        }
        orderTvRisk.setText(model.getData().getRisk());
        // Cached for orderSfBtn3; orderNumber is also cached for the customer-service tap.
        orderTotalCost = model.getData().getPayCost();
        surplusPayServiceFeeTime = model.getData().getSurplusPayTime();
        tvSfOrderNumber.setText(model.getData().getOrderNo());
        orderNumber = model.getData().getOrderNo();
        tvSfOrderTime.setText(model.getData().getCreateTime());
        tvTypeName.setText(model.getData().getProjectName());
        // Hidden first, and shown again further down only when an appraisal name is present.
        llSfInformation.setVisibility(View.GONE);
        tvHeadType.setText(model.getData().getMainTip());
        tvHeadDetails.setText(model.getData().getSubTip());
        // The sub tip row is hidden when its text is empty and shown otherwise, so a new load can
        // restore it.
        if (tvHeadDetails.getText().toString().isEmpty()) {
            tvHeadDetails.setVisibility(View.GONE);
        } else {
            tvHeadDetails.setVisibility(View.VISIBLE);
        }

        // The cancel flag wins over the delete flag; whichever branch is taken sets but_type,
        // which decides what orderSfBtn1 does when clicked.
        if (model.getData().isIsShowCancelButton()) {
            orderSfBtn1.setVisibility(View.VISIBLE);
            orderSfBtn1.setText("取消订单");
            but_type = 1;
        } else if (model.getData().isIsShowDeleteButton()) {
            orderSfBtn1.setText("删除订单");
            orderSfBtn1.setVisibility(View.VISIBLE);
            but_type = 2;
        } else {
            orderSfBtn1.setVisibility(View.GONE);
            but_type = 3;
        }

        // Visibility of the report and pay buttons follows the model's flags directly.
        if (model.getData().isIsShowReportButton()) {
            orderSfBtn2.setVisibility(View.VISIBLE);
        } else {
            orderSfBtn2.setVisibility(View.GONE);
        }
        if (model.getData().isIsShowPayButton()) {
            orderSfBtn3.setVisibility(View.VISIBLE);
        } else {
            orderSfBtn3.setVisibility(View.GONE);
        }

        // A null or empty appraisal name keeps the appraisal section hidden, and then the address
        // and coordinates are left unchanged.
        if (model.getData().getAppraisalName() == null || model.getData().getAppraisalName().isEmpty()) {
            llSfInformation.setVisibility(View.GONE);
        } else {
            llSfInformation.setVisibility(View.VISIBLE);
            tvFromName.setText(model.getData().getAppraisalName());
            tvFromPhone.setText(model.getData().getAppraisalPhone());
            tvFromTime.setText(model.getData().getSubscribeTime());
            tvFromDizhi.setText(model.getData().getAppraisalAddress());
            address = model.getData().getAppraisalAddress();
            // The coordinates arrive as strings and are parsed into the fields the navigation
            // dialog uses.
            latitude = Double.parseDouble(model.getData().getAppraisalLatitude());
            longitude = Double.parseDouble(model.getData().getAppraisalLongitude());
            // Tapping the appraisal row copies the address and shows a toast that depends on
            // whether copyStr returned true.
            llFrom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AppUtils.copyStr(context, address)) {
                        ToastManager.showToast(context, "地址复制成功");
                    } else {
                        ToastManager.showToast(context, "地址复制失败");
                    }
                }
            });
        }


    }

    @Override
    public void back() {
        // With a nonzero back_type this goes to MainActivity; otherwise it sets Refresh_b1 on the
        // application instance and then finishes.
        if (back_type != 0) {
            UIManager.switcher(context, MainActivity.class);
        } else {
            MyApplication.getInstance().Refresh_b1 = true;
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling, and picks MainActivity or finish the same way as
        // the title back button.
        if (back_type != 0) {
            UIManager.switcher(context, MainActivity.class);
        } else {
            finish();
        }
    }
}
