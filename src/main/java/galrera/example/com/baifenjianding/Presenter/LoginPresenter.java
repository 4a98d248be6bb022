/*
 * Handles phone login in two steps through RetrofitNew.presenter(). GetCode asks the server for a
 * verification code and, on success, reveals and focuses the code field and starts a
 * CountDownButton on the request button. ToLogin then sends phone, code, a fixed os value and,
 * when known, the device token, and hands a successful LoginBean to the loginView. Any other code
 * is shown as a toast, and nothing here handles 401.
 */
package galrera.example.com.baifenjianding.Presenter;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import galrera.example.com.baifenjianding.BaseImpl.loginView;
import galrera.example.com.baifenjianding.Net.RetrofitNew;
import galrera.example.com.baifenjianding.Net.UrlConfig;
import galrera.example.com.baifenjianding.base.BaseModel;
import galrera.example.com.baifenjianding.base.BasePresenter;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.bean.LoginBean;
import galrera.example.com.baifenjianding.utils.AppUtils;
import galrera.example.com.baifenjianding.utils.CountDownButton;
import galrera.example.com.baifenjianding.utils.ToastManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPresenter extends BasePresenter {

    /**
     * ToLogin calls this without a null check inside its try, so a response after detachView ends
     * in the catch block.
     */
    public loginView view;

    public void setView(loginView view) {
        this.view = view;
    }

    public LoginPresenter(Context context) {
        super(context);
    }

    @Override
    protected void detachView() {
       view=null;
    }

    /**
     * 登录
     * @param tel
     * @param code
     */
    public void ToLogin(String tel,String code){
        Map<String, Object> map = new HashMap<>();
        map.put("phone", tel);
        map.put("code",code);
        map.put("os",1);
        // When there is no device token the key is left out entirely rather than sent with a null
        // value.
        if(MyApplication.getInstance().getDeviceToken()!=null){
            map.put("deviceToken", MyApplication.getInstance().getDeviceToken());
        }
        RequestBody json = AppUtils.GetJson(map);
        RetrofitNew.presenter().PutLogin(json).enqueue(new Callback<LoginBean>() {
            @Override
            public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                LoginBean loginBean=response.body();
                if(loginBean!=null){
                    try {
                        // Only a success code reaches view.login; any other code only shows the
                        // server message.
                        if(loginBean.getCode()==UrlConfig.OK_REQUEST){
                            view.login(loginBean);
                        }else {
                            ToastManager.showToast(context,loginBean.getMsg());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginBean> call, Throwable t) {

            }
        });
    }

    /**
     * 获取验证码
     * @param tel
     * @param getCodeBtn
     * @param codeEdit
     */
    public void GetCode(String tel,final TextView getCodeBtn,final EditText codeEdit){
        // tel is passed straight to the service with no format check here.
        RetrofitNew.presenter().GetCode(tel).enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                BaseModel model=response.body();
                if(model!=null){
                    // This callback has no try/catch and touches getCodeBtn and codeEdit directly;
                    // both are captured as final parameters and held until the response arrives.
                    if(model.getCode()==UrlConfig.OK_REQUEST){
                        ToastManager.showToast(context,model.getMsg());
                        // A new CountDownButton is built for each successful request, with 60 *
                        // 1000 = 60000 and 1000 as its first two arguments, and it starts only
                        // after the code field has been shown and focused.
                        CountDownButton button = new CountDownButton(60 * 1000, 1000, context, getCodeBtn);
                        codeEdit.setVisibility(View.VISIBLE);
                        codeEdit.requestFocus();
                        button.start();
                    }else {
                        ToastManager.showToast(context,model.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {

            }
        });
    }
}
