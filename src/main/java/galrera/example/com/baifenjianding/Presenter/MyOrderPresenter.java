/*
 * Fetches a page of orders through RetrofitNew.HeaderPresenter() for a MyOrderView, using the
 * paging values and status filter given by the caller. A success code reaches the view only while
 * it is attached; any other code is toasted, and 401 first logs out and switches to MainActivity.
 * A null body or a failed call produces no feedback.
 */
package galrera.example.com.baifenjianding.Presenter;

import android.content.Context;

import galrera.example.com.baifenjianding.BaseImpl.MyView.MyOrderView;
import galrera.example.com.baifenjianding.MainActivity;
import galrera.example.com.baifenjianding.Model.OrderModel;
import galrera.example.com.baifenjianding.Net.RetrofitNew;
import galrera.example.com.baifenjianding.Net.UrlConfig;
import galrera.example.com.baifenjianding.base.BasePresenter;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.ui.manager.UIManager;
import galrera.example.com.baifenjianding.utils.ToastManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyOrderPresenter extends BasePresenter {
    public MyOrderView myOrderView;

    public void setMyOrderView(MyOrderView myOrderView) {
        this.myOrderView = myOrderView;
    }

    public MyOrderPresenter(Context context) {
        super(context);
    }

    @Override
    protected void detachView() {
               myOrderView=null;
    }

    /**
     * 全部
     * @param current
     * @param size
     * @param orderStauts
     */
    public void getALL(int current,int size,int orderStauts){
        // current, size and orderStauts are passed through as given; this presenter adds nothing
        // to the query.
        RetrofitNew.HeaderPresenter().getAllOrder(current, size, orderStauts).enqueue(new Callback<OrderModel>() {
            @Override
            public void onResponse(Call<OrderModel> call, Response<OrderModel> response) {
                OrderModel model=response.body();
                if(model!=null){
                    if(model.getCode()==UrlConfig.OK_REQUEST){
                        // The view is null-checked, so a reply after detachView is dropped rather
                        // than thrown.
                        if(myOrderView!=null){
                            myOrderView.GetAll(model);
                        }
                    }else{
                        // 401 clears the login and opens MainActivity, and the toast below then
                        // shows the server message for every non-success code.
                        if(model.getCode()==401){
                            MyApplication.getInstance().exitLogin(context);
                            UIManager.switcher(context, MainActivity.class);
                        }
                        ToastManager.showToast(context,model.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<OrderModel> call, Throwable t) {

            }
        });
    }


}
