/*
 * Sends a piece of free text to the server as a JSON body and, on success, shows the server's
 * message and tells the attached view to go back. The view is set through setMyView and cleared by
 * detachView. The callback checks it for null, so a reply that arrives after detach still shows
 * the toast but skips the view call. A 401 code logs the user out and switches to MainActivity
 * before the message toast.
 */
package galrera.example.com.baifenjianding.Presenter;

import android.content.Context;

import galrera.example.com.baifenjianding.BaseImpl.MyView.MyView;
import galrera.example.com.baifenjianding.MainActivity;
import galrera.example.com.baifenjianding.Net.RetrofitNew;
import galrera.example.com.baifenjianding.Net.UrlConfig;
import galrera.example.com.baifenjianding.base.BaseModel;
import galrera.example.com.baifenjianding.base.BasePresenter;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.ui.manager.UIManager;
import galrera.example.com.baifenjianding.utils.AppUtils;
import galrera.example.com.baifenjianding.utils.ToastManager;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyPresenter extends BasePresenter{
    /**
     * Receives back_order on success; null until setMyView is called and null again after
     * detachView.
     */
    public MyView myView;

    public void setMyView(MyView myView) {
        this.myView = myView;
    }

    public MyPresenter(Context context) {
        super(context);
    }

    @Override
    protected void detachView() {
        myView = null;
    }

    public void PutContent(String content) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("content", content);
        // The single-key map becomes a RequestBody through AppUtils.GetJson, so the request
        // carries one "content" field holding the caller's string as given.
        RequestBody json = AppUtils.GetJson(map);
        RetrofitNew.HeaderPresenter().putObjection(json).enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                BaseModel model = response.body();
                // Retrofit's body() is null for non-2xx HTTP replies, so those replies show
                // nothing at all.
                if (model != null) {
                    if (model.getCode() == UrlConfig.OK_REQUEST) {
                        ToastManager.showToast(context, model.getMsg());
                        if (myView != null) {
                            myView.back_order();
                        }
                    } else {
                        // Only code 401 clears the login and leaves the screen; every other non-OK
                        // code just shows the server's message.
                        if(model.getCode() == 401){
                            MyApplication.getInstance().exitLogin(context);
                            UIManager.switcher(context, MainActivity.class);
                        }
                        ToastManager.showToast(context, model.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {

            }
        });
    }
}
