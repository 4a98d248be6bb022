/*
 * Runs three order operations that share one orderView. getOrder loads the details and passes the
 * model to the view. deleteOrder and UpdateOrder post the order id as JSON and, on success, show
 * the server message and then call view.back(). All three ignore null bodies. All three send a 401
 * through exitLogin and switch to MainActivity before the message toast, and only toast other
 * failing codes. The view is assigned with setView and cleared by detachView. A view call on a
 * null view throws inside each try and is only printed.
 */
package galrera.example.com.baifenjianding.Presenter;

import android.content.Context;

import galrera.example.com.baifenjianding.BaseImpl.orderView;
import galrera.example.com.baifenjianding.MainActivity;
import galrera.example.com.baifenjianding.Model.OrderDetailsModel;
import galrera.example.com.baifenjianding.Net.RetrofitNew;
import galrera.example.com.baifenjianding.Net.UrlConfig;
import galrera.example.com.baifenjianding.base.BasePresenter;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.bean.OrderCancelBean;
import galrera.example.com.baifenjianding.bean.oderDeleteBean;
import galrera.example.com.baifenjianding.ui.manager.UIManager;
import galrera.example.com.baifenjianding.utils.AppUtils;
import galrera.example.com.baifenjianding.utils.ToastManager;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderPresenter extends BasePresenter {
    /**
     * Serves all three calls; it is null until setView is called and null again after detachView.
     */
    public orderView view;

    public void setView(orderView view) {
        this.view = view;
    }

    public OrderPresenter(Context context) {
        super(context);
    }

    @Override
    protected void detachView() {
        view = null;
    }

    /**
     * The id is passed straight to getOrder as an argument rather than wrapped in a map or a JSON
     * body.
     */
    public void getOrder(int orderId) {
        RetrofitNew.HeaderPresenter().getOrder(orderId).enqueue(new Callback<OrderDetailsModel>() {
            @Override
            public void onResponse(Call<OrderDetailsModel> call, Response<OrderDetailsModel> response) {
                OrderDetailsModel model = response.body();
                if (model != null) {
                    try {
                        if (model.getCode() == UrlConfig.OK_REQUEST) {
                            view.getOrder(model);
                        } else {
                            if(model.getCode() == 401){
                                MyApplication.getInstance().exitLogin(context);
                                UIManager.switcher(context, MainActivity.class);
                            }
                            ToastManager.showToast(context, model.getMsg());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<OrderDetailsModel> call, Throwable t) {

            }
        });
    }

    /**
     * Builds a body with a single "orderId" field. For example, deleteOrder(42) posts {"orderId":
     * 42}.
     */
    public void deleteOrder(int orderId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        RequestBody body = AppUtils.GetJson(map);
        RetrofitNew.HeaderPresenter().deleteOrder(body).enqueue(new Callback<oderDeleteBean>() {
            @Override
            public void onResponse(Call<oderDeleteBean> call, Response<oderDeleteBean> response) {
                oderDeleteBean oderShanchuBean = response.body();
                if (oderShanchuBean != null) {
                    try {
                        if (oderShanchuBean.getCode() == UrlConfig.OK_REQUEST) {
                            // The toast comes before view.back(), so with a null view the message
                            // has already shown by the time the exception is caught below.
                            ToastManager.showToast(context, oderShanchuBean.getMsg());
                            view.back();
                        } else {
                            // Same 401 order as in getOrder: logout first, then MainActivity, then
                            // the message.
                            if(oderShanchuBean.getCode() == 401){
                                MyApplication.getInstance().exitLogin(context);
                                UIManager.switcher(context, MainActivity.class);
                            }
                            ToastManager.showToast(context, oderShanchuBean.getMsg());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<oderDeleteBean> call, Throwable t) {

            }
        });
    }

    /**
     * Sends the same one-field body as deleteOrder, but to the updateOrder endpoint, and the reply
     * is read as an OrderCancelBean.
     */
    public void UpdateOrder(int orderId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        RequestBody body = AppUtils.GetJson(map);
        RetrofitNew.HeaderPresenter().updateOrder(body).enqueue(new Callback<OrderCancelBean>() {
            @Override
            public void onResponse(Call<OrderCancelBean> call, Response<OrderCancelBean> response) {
                OrderCancelBean orderCancelBean = response.body();
                if (orderCancelBean != null) {
                    try {
                        if (orderCancelBean.getCode() == UrlConfig.OK_REQUEST) {
                            ToastManager.showToast(context, orderCancelBean.getMsg());
                            // A successful update ends the same way as a successful delete: the
                            // server's message, then view.back().
                            view.back();
                        } else {
                            // A 401 here also clears the login and switches to MainActivity before
                            // the toast.
                            if(orderCancelBean.getCode() == 401){
                                MyApplication.getInstance().exitLogin(context);
                                UIManager.switcher(context, MainActivity.class);
                            }
                            ToastManager.showToast(context, orderCancelBean.getMsg());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<OrderCancelBean> call, Throwable t) {

            }
        });
    }
}
