/*
 * Fetches, saves and deletes the user's address records through RetrofitNew.HeaderPresenter() and
 * hands the results to an AddView, which the caller attaches with setAddView and detachView
 * clears. Every request runs asynchronously with enqueue, and each callback does nothing when the
 * call fails or the response body is null. A successful delete calls GetAdd again, so the view
 * receives a fresh list through the same path as the first load. Only the load path logs the user
 * out on a 401 code.
 */
package galrera.example.com.baifenjianding.Presenter;

import android.content.Context;

import galrera.example.com.baifenjianding.BaseImpl.MyView.AddView;
import galrera.example.com.baifenjianding.MainActivity;
import galrera.example.com.baifenjianding.Net.RetrofitNew;
import galrera.example.com.baifenjianding.Net.UrlConfig;
import galrera.example.com.baifenjianding.base.BaseModel;
import galrera.example.com.baifenjianding.base.BasePresenter;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.bean.MyAddBean;
import galrera.example.com.baifenjianding.ui.manager.UIManager;
import galrera.example.com.baifenjianding.utils.ToastManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddPresenter extends BasePresenter{
    /**
     * Set by setAddView and cleared by detachView; of the three callbacks, only PutAdd's checks it
     * for null.
     */
    public AddView addView;
    public void setAddView(AddView addView) {
        this.addView = addView;
    }
    public AddPresenter(Context context) {
        super(context);
    }

    @Override
    protected void detachView() {
        addView=null;
    }
    public void GetAdd(){
        RetrofitNew.HeaderPresenter().GetAdd().enqueue(new Callback<MyAddBean>() {
            @Override
            public void onResponse(Call<MyAddBean> call, Response<MyAddBean> response) {
                MyAddBean myAddBean = response.body();
                // A null body, as Retrofit gives for a non-2xx HTTP status, ends the callback
                // without any message.
                if (myAddBean!=null){
                    // Any exception thrown inside, including one from the view callback, is only
                    // printed.
                    try {
                        if (myAddBean.getCode()==UrlConfig.OK_REQUEST){
                            addView.GetAdd(myAddBean);
                        }else {
                            // A 401 code clears the login through MyApplication and switches to
                            // MainActivity. The server message is still toasted afterwards, both
                            // for 401 and for every other failure code.
                            if (myAddBean.getCode() == 401) {
                                MyApplication.getInstance().exitLogin(context);
                                UIManager.switcher(context,MainActivity.class);
                            }
                            ToastManager.showToast(context,myAddBean.getMsg());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<MyAddBean> call, Throwable t) {

            }
        });
    }
    public void PutAdd(RequestBody body){
        RetrofitNew.HeaderPresenter().PutAdd(body).enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                BaseModel baseModel = response.body();
                if (baseModel!=null){
                    // The view goes back only on success and only while it is still attached. The
                    // message below is toasted in both outcomes.
                    if (baseModel.getCode()==UrlConfig.OK_REQUEST && addView!=null){
                        addView.back();
                    }
                    ToastManager.showToast(context,baseModel.getMsg());
                }
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {

            }
        });
    }

    /**
     * The id is sent as the addressId entry of a plain map. Unlike PutAdd, no JSON RequestBody is
     * built here.
     */
    public void DeleteAdd(int id){
        Map<String,Object> map=new HashMap<>();
        map.put("addressId",id);
        RetrofitNew.HeaderPresenter().DeleteAdd(map).enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                BaseModel baseModel = response.body();
                if (baseModel !=null){
                    if (baseModel.getCode()==UrlConfig.OK_REQUEST){
                        // The list is reloaded from the server rather than edited locally, so the
                        // view is only updated through GetAdd's success path.
                        GetAdd();
                    }
                    ToastManager.showToast(context,baseModel.getMsg());
                }
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {

            }
        });
    }
}
