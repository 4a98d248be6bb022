/*
 * Runs the checkout screen for one order. It reads the order id, amount, countdown seconds and a
 * return mode from the Intent, lets the user pick one of two payment methods, and asks
 * PayPresenter to create the payment. The presenter's answer comes back through ToPay, which
 * passes the returned data either to the Alipay PayTask on a worker thread or, as JSON, to the
 * WeChat API. Results reach the main thread through mHandler for Alipay and through the WxaEvent
 * subscription for WeChat. Both show a success dialog whose callback either closes the screen or
 * opens the detail screen, depending on type.
 */
package galrera.example.com.baifenjianding.ui.pay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import galrera.example.com.baifenjianding.BaseImpl.MyView.PayView;
import galrera.example.com.baifenjianding.Presenter.PayPresenter;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.base.BaseActivity;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.bean.PayBean;
import galrera.example.com.baifenjianding.bean.WetBean;
import galrera.example.com.baifenjianding.event.WxaEvent;
import galrera.example.com.baifenjianding.ui.details.JdDetailsYSActivity;
import galrera.example.com.baifenjianding.ui.manager.Dialog_Manager;
import galrera.example.com.baifenjianding.ui.manager.UIManager;
import galrera.example.com.baifenjianding.utils.AppUtils;
import galrera.example.com.baifenjianding.utils.DoubleClickHelper;
import galrera.example.com.baifenjianding.utils.PayResult;
import galrera.example.com.baifenjianding.utils.TimeDown;
import galrera.example.com.baifenjianding.utils.ToastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 支付界面
 */
public class PayActivity extends BaseActivity implements PayView {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.pay_time)
    TextView payTime;  //超时时间
    @BindView(R.id.pay_money)
    TextView payMoney;  //支付多少钱
    @BindView(R.id.image_zfb)
    ImageView imageZfb;  //支付宝选中状态
    @BindView(R.id.image_wx)
    ImageView imageWx;  //微信选中状态
    @BindView(R.id.ll_time)
    LinearLayout llTime;  //包括超时时间的那一栏布局
    @BindView(R.id.pay_wx)
    AutoRelativeLayout payWx;  //微信支付选项
    /**
     * Started only when a countdown time was passed in; cancelled and dropped in onDestroy.
     */
    private CountDownTimer downTimer;
    //支付方式 1.支付宝支付  2.微信支付 默认支付宝支付
    public int pay_type = 1;
    private int orderId;  //订单ID
    /**
     * Countdown length in seconds; 0, which is also the default when the extra is absent, hides
     * the countdown row.
     */
    private int longExtra;  //超时时间
    private String money;  //要支付多少
    private int type;  //为1时支付成功后关闭页面并设置Refresh_b1，否则跳转到鉴定详情
    private PayPresenter presenter;
    /**
     * Message code that links toZFBPay's worker thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created in initView and used both for the install check and to send the payment request, so
     * the WeChat path relies on initView having run.
     */
    private IWXAPI wxapi;
    @Override
    public int getLayout() {
        return R.layout.activity_pay;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initListen() {

    }

    /**
     * Created with the no-argument Handler constructor while the activity is being built, so
     * handleMessage runs on the main thread, where the Alipay result can touch the UI.
     */
    private Handler mHandler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: { //发消息来了
                    // msg.obj is the result map that PayTask.payV2 returned in toZFBPay.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    Log.e("onSuccess", new Gson().toJson(payResult));
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Dialog_Manager.LoadDialog(context, 2, new Dialog_Manager.Back() {
                            @Override
                            public void back() {
                                // A type of 1 closes this screen and sets Refresh_b1 on the
                                // application. Any other value, including the default 0, opens
                                // JdDetailsYSActivity with the order id and a "Home" marker.
                                if (type == 1) {

                                    finish();
                                    MyApplication.getInstance().Refresh_b1=true;
                                    return;
                                }
                                HashMap<String, Object> Data = new HashMap<String, Object>();
                                Data.put("orderId", orderId);
                                Data.put("Home", "Home");
                                UIManager.switcher(context, Data, JdDetailsYSActivity.class);
                            }
                        });
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        Toast.makeText(PayActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();

                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(PayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    /**
     * Receives the WeChat payment parameters from ToPay's thread as a JSON string and sends the
     * request from the main thread.
     */
    private Handler handler1 = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1) {
                String passText = (String)msg.obj;
                Gson gson = new Gson();
                WetBean wetBean = gson.fromJson(passText,WetBean.class);
                PayReq request = new PayReq();
                request.appId = wetBean.getAppId();
                request.partnerId = wetBean.getPartnerId();
                request.prepayId = wetBean.getPrepayId();
                // Every PayReq field is filled from the parsed WetBean; packageValue comes from
                // getPackageX.
                request.packageValue = wetBean.getPackageX();
                request.nonceStr = wetBean.getNonceStr();
                request.timeStamp = wetBean.getTimeStamp();
                request.sign = wetBean.getSign();
                wxapi.sendReq(request);
            }
        }
    };
    @SuppressLint("SetTextI18n")
    @Override
    public void initView() throws IOException {
        titleTv.setText("收银台");
        //获取传递过来的ID
        Intent intent = getIntent();
        if (intent != null) {
            // Missing int extras fall back to 0: a time of 0 skips the countdown below, and a type
            // of 0 leads to the detail screen after payment.
            orderId = intent.getIntExtra("orderId", 0);
            longExtra = intent.getIntExtra("time",0);
            money = intent.getStringExtra("money");
            type = intent.getIntExtra("type", 0);
        }
        payMoney.setText(money);
        if(longExtra!=0){
            llTime.setVisibility(View.VISIBLE);
            // The seconds are widened to milliseconds in long arithmetic; for example, 900 becomes
            // 900000.
            downTimer = TimeDown.DownTime(longExtra * 1000L, payTime,context);
            downTimer.start();  //类对象调用start()就可以启动计时器
        }else{
            llTime.setVisibility(View.GONE);
        }


        Log.e("longExtra",""+longExtra);
        presenter = new PayPresenter(context);
        presenter.setPayView(this);
        presenter.WetPay(payWx);
      // Created after the presenter is set up; the WeChat branch of the click handler and of ToPay
      // both depend on it.
      wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");

    }


    //在activity 的 destroy 生命周期关闭倒计时
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the timer that was given payTime once the screen is gone.
        if (downTimer != null) {
            //如果存在，就将其取消
            downTimer.cancel();
            downTimer = null;
        }
    }

    @Override
    public void iniData() {

    }

    @OnClick({R.id.pay_zfb, R.id.pay_wx,R.id.pay_btn,R.id.title_finishimg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pay_btn: //立即支付
                // Repeated taps are dropped before any network check or payment request.
                if (DoubleClickHelper.isOnDoubleClick()) {
                    return;
                }
                // With no network, a dialog offers to open the Wi-Fi settings and no payment is
                // requested.
                if (!AppUtils.isNetworkActive(context)){
                    Dialog_Manager.dialog_currency(context, "当前无网络,请去打开网络设置", "去打开", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            context.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                        }
                    });
                    return;
                }
                if(pay_type==1){  //支付宝支付
                    presenter.ToPay(orderId, pay_type);
                }else  if(pay_type==2) {  //微信支付
                    // The WeChat path first checks that the app is installed; if it is not, only a
                    // toast is shown.
                    boolean wxAppInstalled = wxapi.isWXAppInstalled();
                    if(!wxAppInstalled){
                        ToastManager.showToast(context,"请先安装微信在支付");
                    }else{
                        presenter.ToPay(orderId, pay_type);
                    }
                }
                break;
            case R.id.pay_zfb: //支付宝支付方式
                // Selecting a method swaps the two icons so that exactly one shows the selected
                // image.
                pay_type = 1;
                imageZfb.setImageResource(R.mipmap.pay_xz);
                imageWx.setImageResource(R.mipmap.pay_wxz);
                break;
            case R.id.pay_wx: //微信
                pay_type = 2;
                imageWx.setImageResource(R.mipmap.pay_xz);
                imageZfb.setImageResource(R.mipmap.pay_wxz);
                break;
            case R.id.title_finishimg:
                finish();
                break;
        }
    }

    //返回实现
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    /**
     * 支付宝支付业务示例
     */
    private void toZFBPay(String pay) {
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(PayActivity.this);
            Map<String, String> result = alipay.payV2(pay, true);
            Log.i("msp", result.toString());

            // The result map is wrapped in a Message tagged SDK_PAY_FLAG so that mHandler can read
            // it on the main thread.
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        // 必须异步调用  此处执行了线程请求api
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }



    @Override
    public void ToPay(PayBean bean) {
        // If the data string is null, nothing happens: no payment UI appears and no message is
        // shown.
        if(bean.getData()!=null){
            if(pay_type==1){
                toZFBPay(bean.getData());
            }else if(pay_type==2){
                // The worker thread only forwards the JSON string; parsing and sendReq happen in
                // handler1.
                new Thread(){
                    @Override
                    public void run() {
                        super.run();
                        Message message = handler1.obtainMessage();
                        message.what = 1;
                        message.obj = bean.getData();
                        handler1.sendMessage(message);
                    }
                }.start();
            }
        }

    }

    /**
     * Sticky delivery also passes on an event posted before this subscriber registered; the event
     * is ignored unless WeChat is the selected method.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(WxaEvent event) {
        if (pay_type == 2){
            // Shows the same success dialog and type-dependent exit as the Alipay branch of
            // mHandler.
            Dialog_Manager.LoadDialog(context, 2, new Dialog_Manager.Back() {
                @Override
                public void back() {
                    if (type == 1) {

                        finish();
                        MyApplication.getInstance().Refresh_b1=true;
                        return;
                    }
                    HashMap<String, Object> Data = new HashMap<String, Object>();
                    Data.put("orderId", orderId);
                    Data.put("Home", "Home");
                    UIManager.switcher(context, Data, JdDetailsYSActivity.class);
                }
            });
        }
    }
}
