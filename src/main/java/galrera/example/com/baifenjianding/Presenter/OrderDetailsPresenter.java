/*
 * Fetches one order's details by id through the HeaderPresenter client and hands the DetailedBean
 * to the DetailsView. A body with the OK code goes to the view. A 401 clears the login, switches
 * to MainActivity and then shows the message. Any other code only shows the message. A null
 * detailsView makes the view call throw inside the try, where the exception is printed.
 */
package galrera.example.com.baifenjianding.Presenter;

import android.content.Context;

import galrera.example.com.baifenjianding.BaseImpl.MyView.DetailsView;
import galrera.example.com.baifenjianding.MainActivity;
import galrera.example.com.baifenjianding.Net.RetrofitNew;
import galrera.example.com.baifenjianding.Net.UrlConfig;
import galrera.example.com.baifenjianding.base.BasePresenter;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.bean.DetailedBean;
import galrera.example.com.baifenjianding.ui.manager.UIManager;
import galrera.example.com.baifenjianding.utils.ToastManager;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderDetailsPresenter extends BasePresenter {
    private DetailsView detailsView;

    public void setDetailsView(DetailsView detailsView) {
        this.detailsView = detailsView;
    }

    public OrderDetailsPresenter(Context context) {
        super(context);
    }

    @Override
    protected void detachView() {
        detailsView = null;
    }

    public void GetBean(int id) {
        HashMap<String, Object> map = new HashMap<>();
        // The id is sent under the key "orderId" in a map passed straight to OrderDetails, not
        // encoded as a JSON body.
        map.put("orderId", id);
        RetrofitNew.HeaderPresenter().OrderDetails(map).enqueue(new Callback<DetailedBean>() {
            @Override
            public void onResponse(Call<DetailedBean> call, Response<DetailedBean> response) {
                DetailedBean detailedBean = response.body();
                if (detailedBean != null) {
                    try {
                        // The code check sits inside the try, so an exception from the view's
                        // GetBean is also caught and printed here.
                        if (detailedBean.getCode() == UrlConfig.OK_REQUEST) {
                            detailsView.GetBean(detailedBean);
                        } else {
                            // On 401 the logout and the navigation happen before the toast, so the
                            // message appears over MainActivity.
                            if(detailedBean.getCode() == 401){
                                MyApplication.getInstance().exitLogin(context);
                                UIManager.switcher(context, MainActivity.class);
                            }
                            ToastManager.showToast(context, detailedBean.getMsg());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<DetailedBean> call, Throwable t) {

            }
        });
    }
}
