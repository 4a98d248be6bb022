/*
 * Submits an order using a RequestBody that the caller builds, and delivers the FoundBean reply to
 * the PutOrderView. The body is not put together inside this class, so the caller owns both its
 * fields and its encoding. An OK code goes to view.PutOrder. A 401 clears the login and switches
 * to MainActivity before the toast, and other codes only toast.
 */
package galrera.example.com.baifenjianding.Presenter;

import android.content.Context;

import galrera.example.com.baifenjianding.BaseImpl.MyView.PutOrderView;
import galrera.example.com.baifenjianding.MainActivity;
import galrera.example.com.baifenjianding.Net.RetrofitNew;
import galrera.example.com.baifenjianding.Net.UrlConfig;
import galrera.example.com.baifenjianding.base.BasePresenter;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.bean.FoundBean;
import galrera.example.com.baifenjianding.ui.manager.UIManager;
import galrera.example.com.baifenjianding.utils.ToastManager;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PutOrderPresenter extends BasePresenter {
    public PutOrderView view;

    public void setView(PutOrderView view) {
        this.view = view;
    }

    public PutOrderPresenter(Context context) {
        super(context);
    }

    @Override
    protected void detachView() {
        view = null;
    }


    /**
     * The body is forwarded unchanged, so every field the server needs must already be in it.
     */
    public void PutOrder(RequestBody body) {
        RetrofitNew.HeaderPresenter().PutOrder(body).enqueue(new Callback<FoundBean>() {
            @Override
            public void onResponse(Call<FoundBean> call, Response<FoundBean> response) {
                FoundBean foundBean = response.body();
                if (foundBean != null) {
                    try {
                        if (foundBean.getCode() == UrlConfig.OK_REQUEST) {
                            view.PutOrder(foundBean);
                        } else {
                            // The logout and the switch to MainActivity happen first, then the
                            // message toast that follows for every non-OK code.
                            if(foundBean.getCode() == 401){
                                MyApplication.getInstance().exitLogin(context);
                                UIManager.switcher(context, MainActivity.class);
                            }
                            ToastManager.showToast(context, foundBean.getMsg());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<FoundBean> call, Throwable t) {

            }
        });
    }
}
