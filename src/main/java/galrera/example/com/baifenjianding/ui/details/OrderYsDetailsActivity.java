/*
 * Shows the details of one order whose id arrives in the intent extra "id", and lets the user act
 * on it. Each onResume asks OrderPresenter for the order, and the presenter answers through the
 * orderView callback getOrder. That callback fills the views, caches the payment fields and sets
 * but_type, and onViewClicked later reads all of these to cancel, delete, open the report or pay.
 * A customer-service icon can be dragged within the bounds of relTop, whose size
 * onWindowFocusChanged records. A short tap on the icon opens a Unicorn service session tagged
 * with the order number.
 */
package galrera.example.com.baifenjianding.ui.details;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.qiyukf.unicorn.api.RequestCallback;
import com.qiyukf.unicorn.api.Unicorn;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class OrderYsDetailsActivity extends BaseActivity implements orderView {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_ys_order_type)
    TextView tvYsOrderType;
    @BindView(R.id.tv_money_surplus)
    TextView tvMoneySurplus;
    @BindView(R.id.tv_money_part)
    TextView tvMoneyPart;
    @BindView(R.id.tv_code1)
    TextView tvCode1;
    @BindView(R.id.tv_code2)
    TextView tvCode2;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    @BindView(R.id.tv_sampling)
    TextView tvSampling;
    @BindView(R.id.tv_ys_people)
    TextView tvYsPeople;
    @BindView(R.id.tv_ys_tie)
    TextView tvYsTie;
    @BindView(R.id.tv_ys_risk)
    TextView tvYsRisk;
    @BindView(R.id.tv_ys_week)
    TextView tvYsWeek;
    @BindView(R.id.tv_ys_from)
    TextView tvYsFrom;
    @BindView(R.id.tv_ys_order_number)
    TextView tvYsOrderNumber;
    @BindView(R.id.tv_ys_order_time)
    TextView tvYsOrderTime;
    @BindView(R.id.image_head)
    ImageView imageHead;
    @BindView(R.id.tv_head_type)
    TextView tvHeadType;
    @BindView(R.id.tv_head_details)
    TextView tvHeadDetails;
    @BindView(R.id.ys_money)
    TextView ysMoney;
    @BindView(R.id.urgent_money)
    TextView urgentMoney;
    @BindView(R.id.other_money)
    TextView otherMoney;
    @BindView(R.id.discount_money)
    TextView discountMoney;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_home_money)
    TextView tvHomeMoney;
    @BindView(R.id.special_money)
    TextView specialMoney;
    @BindView(R.id.rel_top)
    AutoRelativeLayout relTop;
    @BindView(R.id.image_customer)
    ImageView imageCustomer;
    @BindView(R.id.order_ys_btn1)
    TextView orderYsBtn1;
    @BindView(R.id.order_ys_btn2)
    TextView orderYsBtn2;
    @BindView(R.id.order_ys_btn3)
    TextView orderYsBtn3;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_payModel)
    TextView tvPayModel;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.tv_fq)
    TextView tvFq;
    @BindView(R.id.tv_pay_size)
    TextView tvPaySize;
    @BindView(R.id._tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_pay_now)
    TextView tvPayNow;
    @BindView(R.id.tv_pay_expire)
    TextView tvPayExpire;
    @BindView(R.id.ll_payModel)
    LinearLayout llPayModel;
    /**
     * Created in initView; onResume dereferences it, so it must exist before the first resume.
     */
    private OrderPresenter presenter;
    /**
     * Order id taken from the intent; the cancel and delete requests and the service tag use it.
     * The report and pay screens use orderId, which comes from the server.
     */
    private int id;
    /**
     * Nonzero means closing this screen goes to MainActivity; zero means it simply finishes.
     */
    private int back_type;
    /**
     * Cached from getOrder: 0 is one-off payment, 1 is instalments. It decides which amount the
     * pay button sends.
     */
    private int payModel;
    private int orderId;
    private int code_type;
    private long surplusPayServiceFeeTime = 0;
    /**
     * Together with time_l, the press and release times used to tell a tap from a drag.
     */
    private long time_f;
    private long time_l;
    private double serviceFee;
    private String currentPayCost;
    /**
     * Copied from the order and passed to PayActivity as "time".
     */
    private int surplusPayTime;
    private double projectSumCost;
    private String payCost;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_order_ys_details;
    }

    @Override
    public void initView() throws IOException {
        // Fixed label for this screen's order category, a personal-privacy appraisal.
        tvYsOrderType.setText("个人隐私类鉴定");
        titleTv.setText("订单详情");
        presenter = new OrderPresenter(context);
        presenter.setView(this);

        // All three action buttons start hidden; getOrder reveals only those the server allows.
        orderYsBtn3.setVisibility(View.GONE);
        orderYsBtn1.setVisibility(View.GONE);
        orderYsBtn2.setVisibility(View.GONE);

        Intent intent = getIntent();
        if (intent != null) {
            // Defaults to 0 when the extra is missing, and that 0 is then requested from the
            // presenter.
            id = intent.getIntExtra("id", 0);
            Log.e("OrderYs", id + "");
            back_type = intent.getIntExtra("back_type", 0);
        }
        imageCustomer.setOnTouchListener(new View.OnTouchListener() {
            float rawX;
            float rawY;
            float distanceX;
            float distanceY;
            float lastX;
            float lastY;

            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View view, MotionEvent event) {
                // rawX/rawY keep the press origin for the tap test, while lastX/lastY follow the
                // finger for the per-move delta.
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        rawX = event.getRawX();
                        rawY = event.getRawY();
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        time_f = System.currentTimeMillis();
                        // Consuming the DOWN is what lets this listener receive the following MOVE
                        // and UP events.
                        return true;

                    case MotionEvent.ACTION_MOVE:
                        // The delta is last minus current, so subtracting it moves the view with
                        // the finger. For example, lastX 100 and raw 110 give distanceX -10, so x
                        // becomes getX() + 10.
                        distanceX = lastX - event.getRawX();
                        distanceY = lastY - event.getRawY();
                        float y = imageCustomer.getY() - distanceY;
                        float x = imageCustomer.getX() - distanceX;

                        // 限制x轴坐标在容器范围内，y轴坐标在容器范围内
                        if (y < 0) {
                            // Keeps the icon inside relTop. With containerHeight 1000 and an icon
                            // height of 100, y is held to the range 0 to 900. The container size
                            // stays 0 until onWindowFocusChanged has run with focus.
                            y = 0;
                        } else if (y > containerHeight - imageCustomer.getHeight()) {
                            y = containerHeight - imageCustomer.getHeight();
                        }
                        if (x < 0) {
                            x = 0;
                        } else if (x > containerWidth - imageCustomer.getWidth()) {
                            x = containerWidth - imageCustomer.getWidth();
                        }
                        // 移动可拖动view
                        ObjectAnimator animatorY = ObjectAnimator.ofFloat(imageCustomer, "y",
                                imageCustomer.getY(), y);
                        ObjectAnimator animatorX = ObjectAnimator.ofFloat(imageCustomer, "x",
                                imageCustomer.getX(), x);
                        // A zero-length animator set places the view at the new x and y at once.
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.playTogether(animatorX, animatorY);
                        animatorSet.setDuration(0); // 设置移动动画时长
                        animatorSet.start();


                        // Resetting the reference point makes each MOVE delta incremental rather
                        // than measured from the press.
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        break;

                    case MotionEvent.ACTION_UP:
                        // For example, a press at (200,300) released at (203,302) after 100 ms
                        // counts as a tap: it moved under 5 px on each axis and lasted under 150
                        // ms.
                        time_l = System.currentTimeMillis();
                        // 位移很小时视为点击，打开客服
                        if (Math.abs(event.getRawX() - rawX) < 5 && Math.abs(event.getRawY() - rawY) < 5
                                && time_l - time_f < 150) {


                            // The user info carries the screen name, the order id and orderNumber.
                            // orderNumber is null until getOrder has filled it.
                            Unicorn.setUserInfo(AppUtils.GetInfo("订单详情", id + "", orderNumber), new RequestCallback<Void>() {
                                @Override
                                public void onSuccess(Void param) {

                                    //启动咨询页面
                                    Unicorn.openServiceActivity(context, "示例客服", null);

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
                // MOVE and UP both fall through to here and report the event as not consumed.
                return false;
            }
        });




    }

    /**
     * Size of relTop, read by the drag clamp in the touch listener.
     */
    private int containerWidth;
    private int containerHeight;
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // 在此处获取容器的大小
        if (hasFocus) {
            containerHeight = relTop.getHeight();
            containerWidth = relTop.getWidth();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads the order on every resume, so returning from the pay or report screen shows
        // fresh data.
        presenter.getOrder(id);
    }

    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {

    }

    @OnClick({R.id.order_ys_btn1, R.id.order_ys_btn2, R.id.order_ys_btn3, R.id.title_finishimg})
    public void onViewClicked(View view) {
        Map<String, Object> map = new HashMap<>();

        switch (view.getId()) {
            case R.id.order_ys_btn1:
                // but_type comes from the last getOrder. At 1 the button asks before cancelling,
                // at 2 it asks before deleting, and at 3 a click does nothing.
                if (but_type == 1) {
                    Dialog_Manager.dialog_currency(context, "是否取消订单?", "是", "否", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            presenter.UpdateOrder(id);
                        }
                    });
                }else if (but_type == 2) {
                    Dialog_Manager.dialog_currency(context, "是否删除订单?", "是", "否", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            presenter.deleteOrder(id);
                        }
                    });
                }
                break;
            case R.id.order_ys_btn2:
                // Opens the report screen for the server-side orderId.
                map.put("orderId", orderId);
                UIManager.switcher(context, map, JdDetailsYSActivity.class);
                break;
            case R.id.order_ys_btn3:
                map.put("orderId", orderId);
                //0是一次性，1是分期

                if (payModel == 0) {
                    map.put("money", payCost);
                } else if (payModel == 1) {
                    map.put("money", currentPayCost);
                }
                map.put("time", surplusPayTime);
                UIManager.switcher(context, map, PayActivity.class);
                break;
            case R.id.title_finishimg:
                // Same routing as back() and onBackPressed.
                if (back_type != 0) {
                    UIManager.switcher(context, MainActivity.class);
                } else {
                    finish();
                }
                break;
        }
    }

    /**
     * Hides every action button and greys the code and money labels.
     */
    public void upTv() {
        orderYsBtn3.setVisibility(View.GONE);
        orderYsBtn1.setVisibility(View.GONE);
        orderYsBtn2.setVisibility(View.GONE);
        tvCode1.setTextColor(Color.parseColor("#989899"));
        tvCode2.setTextColor(Color.parseColor("#989899"));
        tvMoneySurplus.setTextColor(Color.parseColor("#999999"));
        tvMoneyPart.setTextColor(Color.parseColor("#999999"));
    }

    private String orderNumber;
    private String createTime;
    private int but_type = 1;

    @SuppressLint("SetTextI18n")
    @Override
    public void getOrder(final OrderDetailsModel bean) {
        if (bean != null) {
            tvTypeName.setText(bean.getData().getProjectName());
            tvSampling.setText(bean.getData().getSamplingTypeName());
            tvYsPeople.setText(bean.getData().getPeopleNumber() + "人");
            tvYsTie.setText(bean.getData().getRelation());
            tvYsRisk.setText(bean.getData().getRisk());
            tvYsWeek.setText(bean.getData().getExpeditedTypeName());
            tvYsOrderNumber.setText(bean.getData().getOrderNo());
            orderNumber = bean.getData().getOrderNo();

            tvYsOrderTime.setText(bean.getData().getCreateTime());
            int status = bean.getData().getStatus();
            // The amount caption reads "amount paid" for status 3 or 5 and "amount payable" for
            // every other status.
            if (status == 3 || status == 5) {
                tvPay.setText("实付金额");
            } else {
                tvPay.setText("应付金额");
            }

            // Header image by status: below 3 shows the default image, 3 or 5 the finished image,
            // 6, 7 or 99 the cancelled image, and any other value (for example 4) falls back to
            // the default.
            if (status < 3) {
                Glide.with(context).load(R.mipmap.order_headimg).into(imageHead);

            } else if (status == 3 || status == 5) {
                Glide.with(context).load(R.mipmap.order_over).into(imageHead);

            } else if (status == 6 || status == 7 || status == 99) {
                Glide.with(context).load(R.mipmap.order_cancel).into(imageHead);
            } else {
                Glide.with(context).load(R.mipmap.order_headimg).into(imageHead);
            }
            tvYsFrom.setText(bean.getData().getReportAddressee() + " " + bean.getData().getReportPhone() + " " + bean.getData().getReportFullAddress());
            tvHeadType.setText(bean.getData().getMainTip());
            tvHeadDetails.setText(bean.getData().getSubTip());
            tvPayModel.setText(bean.getData().getPayModelName());
            // The second header line is hidden when the server sends no sub-tip, so it leaves no
            // blank gap.
            if (tvHeadDetails.getText().toString().isEmpty()) {
                tvHeadDetails.setVisibility(View.GONE);
            } else {
                tvHeadDetails.setVisibility(View.VISIBLE);
            }
            ysMoney.setText("¥" + bean.getData().getProjectTotalCost());
            urgentMoney.setText("¥" + bean.getData().getExpeditedCost());
            tvHomeMoney.setText("¥" + bean.getData().getCollectSamplingCost());
            specialMoney.setText("¥" + bean.getData().getSampleCost());
            otherMoney.setText("¥" + bean.getData().getOtherCost());
            // The discount is prefixed with a minus because it is subtracted from the total.
            discountMoney.setText("-¥" + bean.getData().getDiscountCost());
            tvPayMoney.setText("¥" + bean.getData().getPayCost());

            // These cached values are read later by onViewClicked when the pay and report buttons
            // are pressed.
            surplusPayTime = bean.getData().getSurplusPayTime();
            payCost = bean.getData().getPayCost();
            currentPayCost = bean.getData().currentPayCost;
            payModel = bean.getData().getPayModel();
            orderId = bean.getData().getOrderId();

            // Cancel takes precedence over delete, so only one of them can occupy button 1, and
            // but_type records which one did.
            if (bean.getData().isIsShowCancelButton()) {
                orderYsBtn1.setVisibility(View.VISIBLE);
                orderYsBtn1.setText("取消订单");
                but_type = 1;
            } else if (bean.getData().isIsShowDeleteButton()) {
                orderYsBtn1.setText("删除订单");
                orderYsBtn1.setVisibility(View.VISIBLE);
                but_type = 2;
            }else {
                orderYsBtn1.setVisibility(View.GONE);
                but_type = 3;
            }
            if (bean.getData().isIsShowReportButton()) {
                orderYsBtn2.setVisibility(View.VISIBLE);
            } else {
                orderYsBtn2.setVisibility(View.GONE);

            }
            if (bean.getData().isIsShowPayButton()) {
                orderYsBtn3.setVisibility(View.VISIBLE);
            } else {
                orderYsBtn3.setVisibility(View.GONE);

            }
            // payModel 0 hides every instalment row.
            if (bean.getData().getPayModel() == 0) {
                llType.setVisibility(View.GONE);
                tvPayExpire.setVisibility(View.GONE);
                llPayModel.setVisibility(View.GONE);
            } else if (bean.getData().getPayModel() == 1) {
                llPayModel.setVisibility(View.VISIBLE);
                llType.setVisibility(View.VISIBLE);
                tvPayExpire.setVisibility(View.VISIBLE);
                // Stage progress as current stage over total, for example "2/6".
                tvPaySize.setText(bean.getData().currentPayStage + "/" +bean.getData().getStageCount());
                // Replaced on every refresh. The listener captures this bean, so it opens the
                // breakdown for the latest orderId.
                tvFq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("orderId", bean.getData().getOrderId());
                        UIManager.switcher(context, map, DetailedActivity.class);

                    }
                });
                tvPayTime.setText(bean.getData().getStageBeginTime() + "-" + bean.getData().getStageEndTime());
                tvPayNow.setText("¥" + bean.getData().currentPayCost);
                // Stage status 2 is drawn in red on pink; every other stage status is drawn in
                // blue on pale blue.
                if (bean.getData().getStageStatus() == 2) {
                    tvPayExpire.setText(bean.getData().getStageStatusName());
                    tvPayExpire.setBackgroundColor(Color.parseColor("#FFEDF0"));
                    tvPayExpire.setTextColor(Color.parseColor("#FFFF4A5C"));
                } else {
                    tvPayExpire.setText(bean.getData().getStageStatusName());
                    tvPayExpire.setTextColor(Color.parseColor("#FF5377EE"));
                    tvPayExpire.setBackgroundColor(Color.parseColor("#EEF2FF"));
                }
            } else {
                // For an unknown payModel the stage rows stay hidden while the pay-mode row
                // remains visible.
                llType.setVisibility(View.GONE);
                tvPayExpire.setVisibility(View.GONE);
                llPayModel.setVisibility(View.VISIBLE);

            }

        }
    }

    @Override
    public void back() {
        if (back_type != 0) {
            UIManager.switcher(context, MainActivity.class);
        } else {
            MyApplication.getInstance().Refresh_b1 = true;
            finish();
        }

    }


    @Override
    public void onBackPressed() {
        // The superclass call already runs the default back handling before this screen applies
        // its own back_type routing.
        super.onBackPressed();
        if (back_type != 0) {
            UIManager.switcher(context, MainActivity.class);
        } else {
            finish();
        }
    }
}
