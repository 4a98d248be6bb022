/*
 * Handles two calls. ToPay asks for payment data for an order through the chosen payment client
 * and hands the PayBean to the PayView. WetPay reads the "app.wxpay.onOff" config value and shows
 * or hides the layout it is given. WetPay works only on that layout and never touches payView, so
 * it does not depend on setPayView. ToPay sends an OK code to the view. On 401 it logs out and
 * switches to MainActivity before the toast, and it only toasts other codes.
 */
package galrera.example.com.baifenjianding.Presenter;

import android.content.Context;
import android.view.View;

import galrera.example.com.baifenjianding.BaseImpl.MyView.PayView;
import galrera.example.com.baifenjianding.MainActivity;
import galrera.example.com.baifenjianding.Net.RetrofitNew;
import galrera.example.com.baifenjianding.Net.UrlConfig;
import galrera.example.com.baifenjianding.base.BasePresenter;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.bean.PayBean;
import galrera.example.com.baifenjianding.bean.WetPayBean;
import galrera.example.com.baifenjianding.ui.manager.UIManager;
import galrera.example.com.baifenjianding.utils.AppUtils;
import galrera.example.com.baifenjianding.utils.ToastManager;

import com.zhy.autolayout.AutoRelativeLayout;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayPresenter extends BasePresenter{
    private PayView payView;

    public void setPayView(PayView payView) {
        this.payView = payView;
    }

    public PayPresenter(Context context) {
        super(context);
    }

    @Override
    protected void detachView() {
        payView = null;
    }

    /**
     * way 1 selects "ALI_PAY" and way 2 selects "WX_PAY". Any other value leaves payClient out of
     * the body, so ToPay(42, 3) sends only orderId 42 and payType "APP".
     */
    public void ToPay(int id, int way) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", id);
        if (way == 1) {
            map.put("payClient", "ALI_PAY");
        } else if (way == 2) {
            map.put("payClient", "WX_PAY");
        }
        // payType is "APP" whatever way is.
        map.put("payType", "APP");

        RequestBody json = AppUtils.GetJson(map);
        RetrofitNew.HeaderPresenter().ToPay(json).enqueue(new Callback<PayBean>() {
            @Override
            public void onResponse(Call<PayBean> call, Response<PayBean> response) {
                PayBean payBean = response.body();
                if (payBean != null) {
                    try {
                        if (payBean.getCode() == UrlConfig.OK_REQUEST) {
                            // With a null payView this call throws inside the try, and the catch
                            // below prints the exception.
                            payView.ToPay(payBean);
                        } else {
                            if(payBean.getCode() == 401){
                                MyApplication.getInstance().exitLogin(context);
                                UIManager.switcher(context, MainActivity.class);
                            }
                            ToastManager.showToast(context, payBean.getMsg());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<PayBean> call, Throwable t) {

            }
        });
    }

    /**
     * The callback captures the layout and sets its visibility only after an OK reply. Any other
     * outcome leaves the layout with the visibility it already had.
     */
    public void WetPay(AutoRelativeLayout autowx) {
        HashMap<String, Object> map = new HashMap<>();
        // The config key is sent as a map argument rather than a JSON body.
        map.put("configKey", "app.wxpay.onOff");

        RetrofitNew.HeaderPresenter().WetPay(map).enqueue(new Callback<WetPayBean>() {
            @Override
            public void onResponse(Call<WetPayBean> call, Response<WetPayBean> response) {
                WetPayBean wetPayBean = response.body();
                if (wetPayBean != null) {
                    try {
                        if (wetPayBean.getCode() == UrlConfig.OK_REQUEST) {
                            // Only data equal to the string "true" shows the layout, and any other
                            // value hides it. A null data throws inside the try, so the visibility
                            // is left as it was.
                            if (wetPayBean.getData().equals("true")) {
                                autowx.setVisibility(View.VISIBLE);
                            }else{
                                autowx.setVisibility(View.GONE);
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void onFailure(Call<WetPayBean> call, Throwable t) {

            }
        });
    }
}
