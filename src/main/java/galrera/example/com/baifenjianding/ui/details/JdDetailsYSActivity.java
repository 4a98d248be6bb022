/*
 * Shows one appraisal order: the order id comes from the launching intent, JdDetailsPresenter is
 * asked for the details on every resume, and the JdView callback getDetails stores a status in
 * code and sets the bottom button from it. The button handler, the progress adapter's callback and
 * the delayed check in onResume all read that same code field, so they follow the latest details
 * received. A draggable customer-service icon opens the Unicorn service screen only when tapped
 * rather than dragged. Courier choices return through GetKd, which passes the add-or-edit flag
 * chosen at the button press on to the presenter.
 */
package galrera.example.com.baifenjianding.ui.details;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import galrera.example.com.baifenjianding.BaseImpl.JdView;
import galrera.example.com.baifenjianding.BaseImpl.MyView.MyFromView;
import galrera.example.com.baifenjianding.MainActivity;
import galrera.example.com.baifenjianding.Model.JdDetailsModel;
import galrera.example.com.baifenjianding.Presenter.FromPresenter;
import galrera.example.com.baifenjianding.Presenter.JdDetailsPresenter;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.adapter.ExplaintAdapter;
import galrera.example.com.baifenjianding.adapter.JdYsAdapter;
import galrera.example.com.baifenjianding.base.BaseActivity;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.bean.FromBean;
import galrera.example.com.baifenjianding.bean.kd_fromBean;
import galrera.example.com.baifenjianding.ui.hpg.AllMethodsActivity;
import galrera.example.com.baifenjianding.ui.manager.Dialog_Manager;
import galrera.example.com.baifenjianding.ui.manager.UIManager;
import galrera.example.com.baifenjianding.ui.pay.PayActivity;
import galrera.example.com.baifenjianding.utils.AppUtils;
import galrera.example.com.baifenjianding.utils.DoubleClickHelper;
import galrera.example.com.baifenjianding.utils.SpacesItemDecoration;
import galrera.example.com.baifenjianding.utils.ToastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.qiyukf.unicorn.api.RequestCallback;
import com.qiyukf.unicorn.api.Unicorn;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the view for both presenters; only the JdView callbacks do work, and getFrom from
 * MyFromView is left empty.
 */
public class JdDetailsYSActivity extends BaseActivity implements JdView, MyFromView {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.jd_recycler)
    RecyclerView jdRecycler;
    @BindView(R.id.from_name)
    TextView fromName;
    @BindView(R.id.from_phone)
    TextView fromPhone;
    @BindView(R.id.from_address)
    TextView fromAddress;
    @BindView(R.id.jddetl_img)
    ImageView jddetlImg;
    @BindView(R.id.jddetl_title)
    TextView jddetlTitle;
    @BindView(R.id.jddetl_num)
    TextView jddetlNum;
    @BindView(R.id.jddetl_rv1)
    RecyclerView jddetlRv1;
    @BindView(R.id.but_next)
    TextView butNext;
    @BindView(R.id.image_customer)
    ImageView imageCustomer;
    @BindView(R.id.rel_top)
    AutoRelativeLayout relTop;
    private JdDetailsPresenter presenter;
    private FromPresenter fromPresenter;

    private int id = 0;
    /**
     * name and number hold the sampling courier company and waybill number; they start as empty
     * strings so the emptiness check in the progress callback and the prefilled courier dialog
     * have values before any details arrive.
     */
    private String name = "", number = "", home = "";

    /**
     * Read from the "orderId" extra; it stays 0 when the extra is absent, and onResume then skips
     * loading.
     */
    private int orderId;
    private List<String> list;

    /**
     * Reused buffer of courier labels for the courier dialog, cleared and refilled on each GetKd
     * result.
     */
    private List<String> list1;

    /**
     * Filled by getDetails: orderNumber goes to the customer-service user info, name1, phone and
     * address feed the copy action, and from_name and from_number are the report courier shown for
     * status 7.
     */
    private String orderNumber, name1, phone, address, from_name, from_number;

    private double projectTotalCost;//订单总金额
    /**
     * code is the status that chooses the button label and action; surplusPayTime is only set in
     * the status 5 branch.
     */
    private int code, surplusPayTime;
    private String type, payCost, createTime;

    /**
     * One-shot flag so the dialog scheduled in onResume appears at most once per activity
     * instance, even across repeated resumes.
     */
    public boolean dialog_b = true;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() throws IOException {
        titleTv.setText("鉴定详情");
        presenter = new JdDetailsPresenter(context);
        presenter.setJdView(this);

        fromPresenter = new FromPresenter(context);
        fromPresenter.setMyFromView(this);

        jdRecycler.setLayoutManager(new LinearLayoutManager(context));
        jdRecycler.addItemDecoration(new SpacesItemDecoration(-10));

        // Hidden until getDetails finds a status that has a button action.
        butNext.setVisibility(View.GONE);
        Intent intent = getIntent();
        if (intent != null) {
            orderId = intent.getIntExtra("orderId", 0);
            // A "Home" value makes both back routes open MainActivity before finishing.
            home = intent.getStringExtra("Home");
        }
        list = new ArrayList<>();
        list.clear();
        // Tips are added at explicit indexes into a freshly cleared list, so ExplaintAdapter shows
        // them in this order.
        list.add(0, "每个鉴定人的样本都需分开包装");
        list.add(1, "一人有多份样本也需分开包装");
        list.add(2, "采集样本需要尽可能带上一次性手套，以免采样时污染样本");
        list.add(3, "建议用信封或者一次性塑料袋包装样品");
        list.add(4, "用信封或纸袋装样本（避免用塑料袋）、每份样本独立包装，并标注清楚样本信息，随样本一起留下联系方式，示例中心收到样本后会与您确认样本信息");
        jddetlRv1.setLayoutManager(new LinearLayoutManager(context));
        ExplaintAdapter adapter = new ExplaintAdapter(R.layout.explain_item, list);
        jddetlRv1.setAdapter(adapter);
        list1 = new ArrayList<>();

        // Moves the icon with the finger inside relTop and treats a short, nearly stationary press
        // as a tap.
        imageCustomer.setOnTouchListener(new View.OnTouchListener() {


            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // rawX and rawY keep the press-down point for the tap test, while lastX
                        // and lastY are advanced on every move.
                        rawX = event.getRawX();
                        rawY = event.getRawY();

                        lastX = event.getRawX();
                        lastY = event.getRawY();

                        time_f = System.currentTimeMillis();

                        // Returning true on ACTION_DOWN is what keeps MOVE and UP events coming to
                        // this listener.
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // The delta is previous minus current, so subtracting it moves the icon
                        // with the finger: lastX 300, current 310 gives distanceX -10 and x =
                        // getX() + 10.
                        distanceX = lastX - event.getRawX();
                        distanceY = lastY - event.getRawY();
                        float y = imageCustomer.getY() - distanceY;
                        float x = imageCustomer.getX() - distanceX;
                        //边界控制
                        if (y < 0) {
                            y = 0;
                        } else if (y > containerHeight - imageCustomer.getHeight()) {
                            y = containerHeight - imageCustomer.getHeight();
                        }
                        if (x < 0) {
                            x = 0;
                        } else if (x > containerWidth - imageCustomer.getWidth()) {
                            x = containerWidth - imageCustomer.getWidth();
                        }

                        ObjectAnimator moveY = ObjectAnimator.ofFloat(imageCustomer, "y", imageCustomer.getY(), y);
                        ObjectAnimator moveX = ObjectAnimator.ofFloat(imageCustomer, "x", imageCustomer.getX(), x);
                        AnimatorSet set = new AnimatorSet();
                        set.playTogether(moveX, moveY);
                        // Zero duration applies the new x and y at once instead of animating.
                        set.setDuration(0);
                        set.start();
                        // Advancing the last position makes the next move apply only the increment
                        // since this event.
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        break;

                    case MotionEvent.ACTION_UP:
                        time_l = System.currentTimeMillis();
                        // Counts as a tap only when the finger moved under 5 px on each axis and
                        // was down under 150 ms: down at (100,200) and up at (103,198) after 120
                        // ms opens the service screen.
                        if (Math.abs(event.getRawX() - rawX) < 5 &&
                                (Math.abs(event.getRawY() - rawY) < 5) &&
                                        (time_l - time_f) < 150) {

                            // The service screen opens only after the user info (including order
                            // id and number) is accepted; failures and exceptions are ignored
                            // silently.
                            Unicorn.setUserInfo(AppUtils.GetInfo("鉴定详情", "" + orderId, orderNumber), new RequestCallback<Void>() {
                                @Override
                                public void onSuccess(Void aVoid) {
                                    Unicorn.openServiceActivity(context, "示例中心",null);
                                }

                                @Override
                                public void onFailed(int code) {
                                }

                                @Override
                                public void onException(Throwable e) {
                                }
                            });
                        }
                        break;
                    default:
                        break;
                }
                // MOVE and UP return false after handling; only DOWN claims the event.
                return false;
            }
        });
    }


    private long time_f;
    private long time_l;

    float rawX;
    float rawY;
    /**
     * Container size used by the drag clamp; it stays 0 until the window first gains focus.
     */
    private int containerHeight;
    private int containerWidth;
    float lastX;
    float lastY;

    private float distanceX;
    private float distanceY;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Read at focus time because the layout has been measured by then.
            containerHeight = relTop.getHeight();
            containerWidth = relTop.getWidth();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (orderId == 0) {
            return;
        }
        Log.e("orderId", "" + orderId);
        // Loading on every resume refreshes the status after returning from the pay, objection or
        // other screens.
        presenter.getDetails(orderId);
        // The check runs 500 ms later and reads code as it is then, so it reacts only if new
        // details have been stored by that time; statuses 1 and 2 show the dialog once.
        MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
            @Override
            public void run() {
                super.run();

                if (code == 1 || code == 2) {
                    if (dialog_b) {
                        Dialog_Manager.Dialog_wx_ys(context);
                        dialog_b = false;
                    }
                }
            }
        }, 500);


    }

    @Override
    public int getLayout() {
        return R.layout.activity_jd_details;
    }

    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the onViewClicked handlers to this activity's
        // layout.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.title_finishimg, R.id.but_next, R.id.jddetl_copy, R.id.jddetl_ckjdff})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.but_next:
                // Ignores a second tap that counts as a double click.
                if (DoubleClickHelper.isOnDoubleClick()) {
                    return;
                }
                // Dispatches on the status from the last getDetails call; statuses without a
                // branch do nothing.
                if (code == 1) {
                    Dialog_Manager.dialog_currency(context, "是否完成采样?", "是", "否", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            presenter.PutSampling(orderId);
                        }
                    });
                } else if (code == 2) {
                    // true for status 2 and false for status 3 is carried through to GetKd as
                    // isAdd.
                    presenter.GetKd(true);
                } else if (code == 3) {
                    presenter.GetKd(false);
                } else if (code == 7) {
                    // The first listener opens the objection screen for this order; the second
                    // asks the presenter to confirm the order and shows the completed toast at
                    // once without waiting for a result.
                    Dialog_Manager.jd_dialog(context, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("orderId", orderId);
                            UIManager.switcher(context, map, JdDetailsObjection.class);
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            presenter.OrderOk(orderId);
                            ToastManager.showToast(context, "服务已完成");
                        }
                    });
                } else if (code == 5) {
                    // Passes order id, amount, remaining pay time and type 1 to the payment
                    // screen; payCost and surplusPayTime were set in the status 5 branch of
                    // getDetails.
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("orderId", orderId);
                    map.put("money", payCost);
                    map.put("time", surplusPayTime);
                    map.put("type", 1);
                    UIManager.switcher(context, map, PayActivity.class);
                }
                break;
            case R.id.title_finishimg:
                if (home != null && home.equals("Home")) {
                    UIManager.switcher(context, MainActivity.class);
                }
                finish();
                break;
            case R.id.jddetl_copy:
                // Copies addressee, phone and address joined with no separators.
                if (AppUtils.copyStr(context, name1 + phone + address)) {
                    ToastManager.showToast(context, "复制成功");
                } else {
                    ToastManager.showToast(context, "复制失败");
                }
                break;
            case R.id.jddetl_ckjdff:
                UIManager.switcher(context, AllMethodsActivity.class);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Same navigation as the title back button.
        if (home != null && home.equals("Home")) {
            UIManager.switcher(context, MainActivity.class);
        }
        finish();
    }

    @Override
    public void back() {

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void getDetails(JdDetailsModel jdDetailsModel) {
        // A null model changes nothing, so the previous status and views remain.
        if (jdDetailsModel != null) {
            butNext.setVisibility(View.GONE);
            // For report status 12 or 13 the code comes from closeCancelStatus instead:
            // reportStatus 13 with closeCancelStatus 5 gives code 5, but the button branches below
            // still keep the button hidden.
            if (jdDetailsModel.getData().getReportStatus() == 12
                    || jdDetailsModel.getData().getReportStatus() == 13) {
                code = jdDetailsModel.getData().closeCancelStatus;
            } else {
                code = jdDetailsModel.getData().getReportStatus();
            }

            orderNumber = jdDetailsModel.getData().orderNo;
            jddetlTitle.setText(jdDetailsModel.getData().getProjectName());
            jddetlNum.setText("鉴定人数:" + jdDetailsModel.getData().getPeopleNumber() + "人");
            Glide.with(context).load(jdDetailsModel.getData().getProjectIcon())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(jddetlImg);

            name = jdDetailsModel.getData().getSamplingCourierCompany();
            number = jdDetailsModel.getData().getSamplingCourierNumber();


            name1 = jdDetailsModel.getData().getSamplingAddressee();
            phone = jdDetailsModel.getData().getSamplingPhone();
            address = jdDetailsModel.getData().getSamplingFullAddress();

            from_name = jdDetailsModel.getData().reportCourierCompany;
            from_number = jdDetailsModel.getData().reportCourierNumber;


            List<JdDetailsModel.DataBean.ProgressListBean> list = jdDetailsModel.getData().getProgressList();
            // An adapter is set only for a non-empty progress list; otherwise the recycler keeps
            // whatever adapter it had.
            if (jdDetailsModel.getData().getProgressList().size() > 0) {
                JdYsAdapter adapter = new JdYsAdapter(context, list, code, new JdYsAdapter.CallBack() {
                    @Override
                    public void back() {
                        // Reads the code field when the row callback fires, not the value when the
                        // adapter was built; status 3 shows the sampling courier only when both
                        // company and number are non-empty.
                        if (code == 3) {
                            if (!name.isEmpty() && !number.isEmpty()) {
                                Dialog_Manager.kd_dialog(context, name, number);
                            }
                        } else if (code == 7) {
                            Dialog_Manager.kd_dialog(context, from_name + "", from_number + "");
                        }
                    }
                });
                jdRecycler.setAdapter(adapter);
            }

            // Statuses 1 to 3 need samplingType 1, status 5 needs a payModel other than 2, and
            // every branch requires a report status other than 12 or 13.
            switch (code) {
                case 1:
                    if (jdDetailsModel.getData().samplingType == 1) {
                        if (jdDetailsModel.getData().getReportStatus() != 12
                                && jdDetailsModel.getData().getReportStatus() != 13) {
                            butNext.setText("我已完成采样");
                            butNext.setVisibility(View.VISIBLE);
                        }
                    }
                    break;

                case 2:
                    if (jdDetailsModel.getData().samplingType == 1) {
                        if (jdDetailsModel.getData().getReportStatus() != 12
                                && jdDetailsModel.getData().getReportStatus() != 13) {
                            butNext.setText("录入邮寄单号");
                            butNext.setVisibility(View.VISIBLE);
                        }
                    }
                    break;

                case 3:
                    if (jdDetailsModel.getData().samplingType == 1) {
                        if (jdDetailsModel.getData().getReportStatus() != 12
                                && jdDetailsModel.getData().getReportStatus() != 13) {
                            butNext.setText("修改邮寄单号");
                            butNext.setVisibility(View.VISIBLE);
                        }
                    }
                    break;

                case 5:
                    if (jdDetailsModel.getData().getReportStatus() != 12
                            && jdDetailsModel.getData().getReportStatus() != 13) {
                        if (jdDetailsModel.getData().payModel != 2) {
                            butNext.setText("支付鉴定费");
                            butNext.setVisibility(View.VISIBLE);
                            surplusPayTime = jdDetailsModel.getData().surplusPayTime;
                            // A positive currentBillId selects currentPayCost; otherwise the
                            // order's payCost is used.
                            if (jdDetailsModel.getData().currentBillId > 0) {
                                payCost = jdDetailsModel.getData().currentPayCost;
                            } else {
                                payCost = jdDetailsModel.getData().payCost;
                            }
                        }
                    }
                    break;

                case 7:
                    if (jdDetailsModel.getData().getReportStatus() != 12
                            && jdDetailsModel.getData().getReportStatus() != 13) {
                        butNext.setText("鉴定结果确认");
                        butNext.setVisibility(View.VISIBLE);
                    }
                    break;
            }

            // The shown sender fields come straight from the model, separately from the copies
            // kept in name1, phone and address.
            fromName.setText(jdDetailsModel.getData().getSamplingAddressee());
            fromPhone.setText(jdDetailsModel.getData().getSamplingPhone());
            fromAddress.setText(jdDetailsModel.getData().getSamplingFullAddress());
        }
    }

    @Override
    public void GetKd(kd_fromBean kdFromBean, boolean isAdd) {
        // An empty or null list opens no dialog; otherwise each entry's label is collected into
        // list1 in order.
        if (kdFromBean != null && kdFromBean.getData().size() > 0) {
            list1.clear();
            for (int i = 0; i < kdFromBean.getData().size(); i++) {
                list1.add(kdFromBean.getData().get(i).getDictLabel());
            }

            // Prefills the dialog with the current courier name and number; the chosen company and
            // number are saved with the isAdd flag from the button press.
            Dialog_Manager.GetExpress(context, list1, name, number, new Dialog_Manager.expressBack() {
                @Override
                public void back(String company, String number) {
                    presenter.setDetails(orderId, company, number, isAdd);
                }
            });
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void getFrom(FromBean bean) {

    }

}
