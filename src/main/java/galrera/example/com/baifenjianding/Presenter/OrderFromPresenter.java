/*
 * Fetches the order-source data with no parameters and delivers it to the OrderFromView only when
 * the code equals OK_REQUEST. Non-OK codes and null bodies leave the view untouched and show
 * nothing. This presenter has no 401 logout path.
 */
package galrera.example.com.baifenjianding.Presenter;

import android.content.Context;

import galrera.example.com.baifenjianding.BaseImpl.MyView.OrderFromView;
import galrera.example.com.baifenjianding.Net.RetrofitNew;
import galrera.example.com.baifenjianding.Net.UrlConfig;
import galrera.example.com.baifenjianding.base.BasePresenter;
import galrera.example.com.baifenjianding.bean.MyFromBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderFromPresenter extends BasePresenter{
    private OrderFromView orderFromView;

    public void setOrderFromView(OrderFromView orderFromView) {
        this.orderFromView = orderFromView;
    }

    public OrderFromPresenter(Context context) {
        super(context);
    }

    @Override
    protected void detachView() {
        orderFromView = null;
    }

    public void GetFrom() {
        // The request takes no arguments, so everything it sends comes from the HeaderPresenter
        // client itself.
        RetrofitNew.HeaderPresenter().GetOrderFrom().enqueue(new Callback<MyFromBean>() {
            @Override
            public void onResponse(Call<MyFromBean> call, Response<MyFromBean> response) {
                MyFromBean bean = response.body();
                if (bean != null) {
                    // Calling getFrom on a null orderFromView, for example after detachView,
                    // throws here, and the catch prints the exception.
                    try {
                        if (bean.getCode() == UrlConfig.OK_REQUEST) {
                            orderFromView.getFrom(bean);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<MyFromBean> call, Throwable t) {

            }
        });
    }
}
