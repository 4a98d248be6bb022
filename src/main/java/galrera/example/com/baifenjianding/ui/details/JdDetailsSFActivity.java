/*
 * Shows the details of one judicial appraisal order. initView reads the order id and a "Home" flag
 * from the intent, fills a fixed list of notes, and makes the customer-service icon draggable
 * inside relTop, whose size is measured when the window gains focus. Each onResume builds a
 * JdDetailsPresenter with this activity as its JdView and requests the details;
 * getDetails(JdDetailsModel) then fills the header and progress list, stores the status in code,
 * and fills the appraiser section and map coordinates. A task queued in onResume reads code to
 * show a dialog at most once, and closing the screen goes to MainActivity when the "Home" flag is
 * set.
 */
package galrera.example.com.baifenjianding.ui.details;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import galrera.example.com.baifenjianding.BaseImpl.JdView;
import galrera.example.com.baifenjianding.MainActivity;
import galrera.example.com.baifenjianding.Model.JdDetailsModel;
import galrera.example.com.baifenjianding.Presenter.JdDetailsPresenter;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.adapter.ExplaintAdapter;
import galrera.example.com.baifenjianding.adapter.JdAdapter;
import galrera.example.com.baifenjianding.base.BaseActivity;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.bean.kd_fromBean;
import galrera.example.com.baifenjianding.ui.manager.Dialog_Manager;
import galrera.example.com.baifenjianding.ui.manager.UIManager;
import galrera.example.com.baifenjianding.utils.AppUtils;
import galrera.example.com.baifenjianding.utils.DoubleClickHelper;
import galrera.example.com.baifenjianding.utils.SharedPrefsUtil;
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
import java.util.List;

/**
 * 司法的鉴定详情页面
 */

public class JdDetailsSFActivity extends BaseActivity implements JdView {

    @BindView(R.id.title_tv)
    TextView titleTv;
    //项目图片
    @BindView(R.id.jd_image)
    ImageView jdImage;
    //司法的鉴定项目名称
    @BindView(R.id.jd_title)
    TextView jdTitle;
    //鉴定人数
    @BindView(R.id.jd_number)
    TextView jdNumber;
    //详情
    @BindView(R.id.rv_sf_details)
    RecyclerView rvSfDetails;
    //鉴定师对方的真实姓名
    @BindView(R.id.tv_sf_name)
    TextView tvSfName;
    //鉴定师对方的电话
    @BindView(R.id.tv_sf_phone)
    TextView tvSfPhone;
    //鉴定的时间
    @BindView(R.id.tv_sf_time)
    TextView tvSfTime;
    //司法的鉴定地址
    @BindView(R.id.tv_sf_from)
    TextView tvSfFrom;
    //导航到百度地图
    @BindView(R.id.tv_to_baidu)
    TextView tvToBaidu;
    //客服
    @BindView(R.id.image_customer)
    ImageView imageCustomer;

    @BindView(R.id.rel_top)
    AutoRelativeLayout relTop;

    @BindView(R.id.jd_recycler)
    RecyclerView jdRecycler;
    @BindView(R.id.ll_from)
    LinearLayout llFrom;

    /**
     * Both bounds stay 0 until onWindowFocusChanged reads relTop's size; the drag handler clamps
     * the icon against them.
     */
    private  int containerHeight;  //容器高度
    private  int containerWidth;  //容器宽度
    /**
     * The offset from the previous touch point to the current one, taken as last minus current, so
     * it is positive when the finger moves left or up.
     */
    private float distanceX;  //横坐标距离
    private float distanceY;  //纵坐标距离
    private JdDetailsPresenter presenter;
    private int orderId;
    private int code;  //状态
    /**
     * Starts empty so the customer-service info has a value before details arrive; getDetails
     * overwrites it with orderNo.
     */
    private String  orderNumber="";//订单号
    /**
     * Null when the intent has no "Home" extra, which is why both close paths check for null
     * before calling equals.
     */
    private String home="";
    /**
     * Raw screen position of the previous touch event, reset on every move so each step applies
     * only the newest offset.
     */
    float lastX;
    float lastY;
    /**
     * Raw position at ACTION_DOWN, kept unchanged through the drag so ACTION_UP can measure the
     * total movement.
     */
    private float rawX;
    private float rawY;
    /**
     * Press and release times in milliseconds, compared on ACTION_UP to tell a quick tap from a
     * hold.
     */
    private long time_f;
    private long time_l;

    @Override
    public int getLayout() {
        return R.layout.activity_details_sf;
    }

    @Override
    public void iniData() {

    }

    /**
     * Filled only when the status is 10 or 11; in any other state the map buttons receive 0, 0 and
     * an empty address.
     */
    private  double latitude=0;  //纬度
    private double longitude=0;  //经度
    private String address="";  //地址
    @Override
    public void initView() throws IOException {
        titleTv.setText("鉴定详情");
        jdRecycler.setLayoutManager(new LinearLayoutManager(context));
        jdRecycler.addItemDecoration(new SpacesItemDecoration(-10));
        Intent intent=getIntent();
        if (intent!=null){
            home= intent.getStringExtra("Home");
            // A missing id gives 0, and onResume then skips loading entirely.
            orderId=intent.getIntExtra("orderId",0);
        }

        //自定义说明
        List<String> strings=new ArrayList<>();
        strings.clear();
        strings.add("平台会在支付成功后以电话或者在线聊天的方式联系您，核对鉴定预约信息；");
        strings.add("被鉴定人需要在预约时间内前往预约的司法鉴定所鉴定；");
        strings.add("被鉴定人必须提供/携带本人真实有效的身份证件(身份证、户口本、军官证、护照、出生证均可)及提供的信息真实有效；");
        rvSfDetails.setLayoutManager(new LinearLayoutManager(context));
        rvSfDetails.setAdapter(new ExplaintAdapter(R.layout.explain_item,strings));

        //客服的触摸效果
        imageCustomer.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        rawX = event.getRawX();
                        rawY = event.getRawY();
                        lastX = event.getRawX();   // 获取触摸事件触摸位置的原始X坐标
                        lastY = event.getRawY();
                        time_f = System.currentTimeMillis();
                        // Returning true on the down event keeps the following MOVE and UP events
                        // coming to this listener.
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // Example: lastX 300, current 310 gives distanceX -10, so x = getX() + 10
                        // and the icon follows the finger 10 px right.
                        distanceX = lastX - event.getRawX();   // 计算偏移量
                        distanceY = lastY - event.getRawY();

                        float y = imageCustomer.getY() - distanceY;
                        float x = imageCustomer.getX() - distanceX;

                        // Keeps the icon fully inside the container: with height 1000 and an icon
                        // 100 high, y is clamped to the range 0 to 900.
                        if (y < 0) {                      // 这里进行边界拦截
                            y = 0;
                        } else if (y > containerHeight - imageCustomer.getHeight()) {
                            y = containerHeight - imageCustomer.getHeight();
                        }

                        if (x < 0) {                      // 这里进行边界拦截
                            x = 0;
                        } else if (x > containerWidth - imageCustomer.getWidth()) {
                            x = containerWidth - imageCustomer.getWidth();
                        }
                        ObjectAnimator moveY = ObjectAnimator.ofFloat(imageCustomer, "y", imageCustomer.getY(), y);
                        ObjectAnimator moveX = ObjectAnimator.ofFloat(imageCustomer, "x", imageCustomer.getX(), x);
                        AnimatorSet animSet = new AnimatorSet();
                        animSet.playTogether(moveX, moveY );
                        // A zero duration makes the animator set x and y at once, so the icon
                        // tracks the finger without lag.
                        animSet.setDuration(0);
                        animSet.start();

                        lastX = event.getRawX();   // 根据原始位置重新赋值，以便下次计算
                        lastY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        time_l = System.currentTimeMillis();
                        // 位移很小时视为点击，打开客服
                        if (Math.abs(event.getRawX() - rawX) < 5 && (Math.abs(event.getRawY() - rawY) < 5 && time_l - time_f < 150)) {
                            // The chat screen opens only in onSuccess, after the user info with
                            // the order id as text and the current orderNumber has been set;
                            // onFailed and onException do nothing.
                            Unicorn.setUserInfo(AppUtils.GetInfo("鉴定详情", orderId+"", orderNumber), new RequestCallback<Void>() {
                                @Override
                                public void onSuccess(Void aVoid) {
                                    Unicorn.openServiceActivity(context, "百分鉴定", null);
                                }

                                @Override
                                public void onFailed(int i) {
                                }

                                @Override
                                public void onException(Throwable throwable) {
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
        if (hasFocus) {
             // The sizes are read here because views have no measured size until layout; they are
             // read again each time the window regains focus.
             containerHeight = relTop.getHeight();
            containerWidth = relTop.getWidth();
        }
    }

    @Override
    public void back() {

    }

    @Override
    public void initListen() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without an order id there is no request and no dialog check.
        if (orderId==0)  return;
        // A new presenter is created on every resume, so the details reload each time the screen
        // comes back to the front.
        presenter=new JdDetailsPresenter(context);
        presenter.setJdView(this);
        presenter.getDetails(orderId);

        // The queued task reads whatever code getDetails has stored when it runs; statuses 9 and
        // 10 trigger the dialog.
        MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable(){
            @Override
            public void run() {
                super.run();
                if (code==9||code==10){
                    if (dialog_b){
                        Dialog_Manager.Dialog_wx_sf(context);
                        dialog_b=false;
                    }
                }
            }
        },500);
    }
    /**
     * Cleared after the dialog is first shown and never set back, so the dialog appears at most
     * once per activity instance.
     */
    public  boolean dialog_b=true;


    @SuppressLint("SetTextI18n")
    @Override
    public void getDetails(JdDetailsModel model) {
        if (model!=null){
            // Statuses 12 and 13 are replaced by closeCancelStatus; for example, reportStatus 13
            // with closeCancelStatus 10 gives code 10 and is shown like a confirmed appointment.
            if (model.getData().getReportStatus()==12||model.getData().getReportStatus()==13){
                code=model.getData().closeCancelStatus;
            }else {
                code=model.getData().getReportStatus();
            }
            jdTitle.setText(model.getData().getProjectName());
            jdNumber.setText("鉴定人数:"+model.getData().getPeopleNumber()+"人");
            orderNumber=  model.getData().orderNo;
            Glide.with(context).load(model.getData().getProjectIcon()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(jdImage);
            // The adapter is only replaced when the list has items, so an empty list leaves
            // whatever the recycler showed before.
            if (model.getData().getProgressList().size()>0){
                jdRecycler.setAdapter(new JdAdapter(R.layout.item_jd,model.getData().getProgressList()));
            }
            // Codes other than 9, 10 and 11 leave the appraiser fields and the map button as they
            // are.
            switch (code){
                case 9: //预约中
                    tvSfName.setText("预约中");
                    tvSfPhone.setText("预约中");
                    tvSfTime.setText("预约中");
                    tvSfFrom.setText("预约中");
                    tvToBaidu.setVisibility(View.GONE);
                    break;
                // 10 and 11 share one branch: show the appraiser data, keep coordinates and
                // address for navigation, and reveal the map button.
                case 10:
                case 11:
                    tvSfName.setText(model.getData().getAppraisalName());
                    tvSfPhone.setText(model.getData().getAppraisalPhone());
                    tvSfTime.setText(model.getData().getSubscribeTime());
                    tvSfFrom.setText(model.getData().getAppraisalAddress());
                    //纬度
                    latitude= Double.parseDouble(model.getData().getAppraisalLatitude());
                    //经度
                    longitude= Double.parseDouble(model.getData().getAppraisalLongitude());
                    //地址
                    address=model.getData().getAppraisalAddress();
                    tvToBaidu.setVisibility(View.VISIBLE);

                    // Tapping the address row copies the address stored just above to the
                    // clipboard and reports success or failure in a toast.
                    llFrom.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (AppUtils.copyStr(context,address)){
                                ToastManager.showToast(context,"地址复制成功");
                            }else {
                                ToastManager.showToast(context,"地址复制失败");
                            }

                        }
                    });
                    break;
            }
        }
    }

    @Override
    public void GetKd(kd_fromBean kdbean, boolean isAdd) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.title_finishimg, R.id.image_customer,R.id.tv_to_baidu})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.title_finishimg:
                // When opened from home, the "OrderFragment" value is stored and MainActivity is
                // started before this screen finishes.
                if (home!=null){
                    if (home.equals("Home")){
                        SharedPrefsUtil.putValue(context,"OrderFragment");
                        UIManager.switcher(context,MainActivity.class);
                    }
                }
                finish();
                break;
            case R.id.image_customer:
                // No action here; taps on the icon are handled by its touch listener.
                break;
            case R.id.tv_to_baidu:  //弹出地图
                // Repeated taps in quick succession return early, so only one navigation dialog
                // opens.
                if (DoubleClickHelper.isOnDoubleClick()) return;
                // The dialog takes two callbacks, the first opening Baidu Maps and the second
                // Gaode Maps, both using the stored coordinates and address.
                Dialog_Manager.dialog_navigation(context, v -> {
                    //百度地图
                    AppUtils.goBaiduMap(context, latitude,longitude,address);
                }, v -> {
                    //高德地图
                    AppUtils.goGaodeMap(context, latitude,longitude,address);
                });
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Same home-redirect rule as the title close button.
        if (home!=null){
            if (home.equals("Home")){
                SharedPrefsUtil.putValue(context,"OrderFragment");
                UIManager.switcher(context,MainActivity.class);
            }
        }
        finish();
    }

    public void updateView() {

    }
}
