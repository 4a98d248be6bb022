/*
 * Asks the server to price an order from project, quantity, expedite, sampling and coupon choices,
 * then passes the PutOrderBean to the MoneyView. The five ints are put in a map and encoded as a
 * JSON body by AppUtils.GetJson. An OK code goes to the view. Any other code, 401 included, only
 * shows the server's message, because this presenter never logs the user out.
 */
package galrera.example.com.baifenjianding.Presenter;

import android.content.Context;
import android.util.Log;

import galrera.example.com.baifenjianding.BaseImpl.MoneyView;
import galrera.example.com.baifenjianding.Net.RetrofitNew;
import galrera.example.com.baifenjianding.Net.UrlConfig;
import galrera.example.com.baifenjianding.base.BasePresenter;
import galrera.example.com.baifenjianding.bean.PutOrderBean;
import galrera.example.com.baifenjianding.utils.AppUtils;
import galrera.example.com.baifenjianding.utils.ToastManager;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderMoneyPresenter extends BasePresenter {
    public MoneyView moneyView;

    public void setMoneyView(MoneyView moneyView) {
        this.moneyView = moneyView;
    }

    public OrderMoneyPresenter(Context context) {
        super(context);
    }

    @Override
    protected void detachView() {
        moneyView = null;
    }

    /**
     * Each argument is sent unchanged under a key of the same name. For example, GetMoney(5, 2, 0,
     * 1, 0) sends projectId 5, number 2, expeditedType 0, samplingType 1 and couponId 0.
     */
    public void GetMoney(int projectId, int number, int expeditedType, int samplingType, int couponId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("projectId", projectId);
        map.put("number", number);
        map.put("expeditedType", expeditedType);
        map.put("couponId", couponId);
        map.put("samplingType", samplingType);
        RequestBody json = AppUtils.GetJson(map);
        RetrofitNew.HeaderPresenter().PutOrderMoney(json).enqueue(new Callback<PutOrderBean>() {
            @Override
            public void onResponse(Call<PutOrderBean> call, Response<PutOrderBean> response) {
                PutOrderBean putOrderBean = response.body();
                // The log runs before the null check, so String.valueOf prints "null" for an empty
                // body and such replies still show up in the log.
                Log.e("onResponse",String.valueOf(putOrderBean));
                if (putOrderBean != null) {
                    try {
                        if (putOrderBean.getCode() == UrlConfig.OK_REQUEST) {
                            moneyView.GetMoney(putOrderBean);
                        } else {
                            ToastManager.showToast(context, putOrderBean.getMsg());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<PutOrderBean> call, Throwable t) {

            }
        });
    }
}
