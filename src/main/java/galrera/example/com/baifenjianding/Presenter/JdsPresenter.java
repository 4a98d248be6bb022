/*
 * Loads one appraisal detail for a JdsView and toggles its collected state. getInfo sends
 * appraisalId with the latitude and longitude held by MyApplication, using
 * RetrofitNew.HeaderPresenter() when the user is logged in and RetrofitNew.presenter() otherwise;
 * both branches handle the reply the same way. GetCollect and UpCollect always go through
 * HeaderPresenter() and, on a success code, call getInfo again so the view shows the new state.
 * getInfo drops non-success codes silently, the collect calls only toast, and nothing in this
 * class handles 401.
 */
package galrera.example.com.baifenjianding.Presenter;

import android.content.Context;

import galrera.example.com.baifenjianding.BaseImpl.JdsView;
import galrera.example.com.baifenjianding.Model.CollectModel;
import galrera.example.com.baifenjianding.Model.JdsDetailsModel;
import galrera.example.com.baifenjianding.Net.RetrofitNew;
import galrera.example.com.baifenjianding.Net.UrlConfig;
import galrera.example.com.baifenjianding.base.BasePresenter;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.utils.ToastManager;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JdsPresenter extends BasePresenter {

    /**
     * Called without a null check in both getInfo branches; if detachView has cleared it, the
     * NullPointerException is caught and printed.
     */
    private JdsView jdsView;

    public void setJdsView(JdsView jdsView) {
        this.jdsView = jdsView;
    }

    public JdsPresenter(Context context) {
        super(context);
    }

    @Override
    protected void detachView() {
        jdsView=null;
    }

    /**
     * 鉴定详情
     * @param id
     */
    public void getInfo(int id){
        // Coordinates are read when the call is made, so each refresh, including the ones
        // triggered by GetCollect and UpCollect, sends the latest values held by MyApplication.
        Map<String, Object> map = new HashMap<>();
        map.put("appraisalId", id);
        map.put("latitude", MyApplication.getInstance().getLatitude());
        map.put("longitude", MyApplication.getInstance().getLongitude());
        // The login check is made per call, so a refresh after login or logout switches clients
        // automatically.
        if(MyApplication.getInstance().isLogin()){
            RetrofitNew.HeaderPresenter().GetInfo(map).enqueue(new Callback<JdsDetailsModel>() {
                @Override
                public void onResponse(Call<JdsDetailsModel> call, Response<JdsDetailsModel> response) {
                    JdsDetailsModel model=response.body();
                    if(model!=null){
                        try {
                            // A non-success code is dropped with no toast and no view callback.
                            if(model.getCode()==UrlConfig.OK_REQUEST){
                                jdsView.GetInfo(model);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<JdsDetailsModel> call, Throwable t) {

                }
            });
        }else {
            RetrofitNew.presenter().GetInfo(map).enqueue(new Callback<JdsDetailsModel>() {
                @Override
                public void onResponse(Call<JdsDetailsModel> call, Response<JdsDetailsModel> response) {
                    JdsDetailsModel model=response.body();
                    if(model!=null){
                        try {
                            if(model.getCode()==UrlConfig.OK_REQUEST){
                                jdsView.GetInfo(model);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<JdsDetailsModel> call, Throwable t) {

                }
            });
        }
    }

    public void GetCollect(final int id){
        RetrofitNew.HeaderPresenter().GetCollect(id).enqueue(new Callback<CollectModel>() {
            @Override
            public void onResponse(Call<CollectModel> call, Response<CollectModel> response) {
                CollectModel model=response.body();
                if(model!=null){
                  try {
                      // The message is toasted whether or not the code is a success; only success
                      // triggers the getInfo refresh.
                      if(model.getCode()==UrlConfig.OK_REQUEST){
                          getInfo(id);
                      }
                      ToastManager.showToast(context,model.getMsg());
                  }catch (Exception e){
                      e.printStackTrace();
                  }
                }
            }

            @Override
            public void onFailure(Call<CollectModel> call, Throwable t) {

            }
        });
    }

    public void UpCollect(final int id){
        RetrofitNew.HeaderPresenter().UpCollect(id).enqueue(new Callback<CollectModel>() {
            @Override
            public void onResponse(Call<CollectModel> call, Response<CollectModel> response) {
                CollectModel model=response.body();
                if(model!=null){
                   try {
                       // Mirrors GetCollect against the UpCollect endpoint: refresh on success,
                       // toast in every case with a non-null body.
                       if(model.getCode()==UrlConfig.OK_REQUEST){
                           getInfo(id);
                       }
                       ToastManager.showToast(context,model.getMsg());
                   }catch (Exception e){
                       e.printStackTrace();
                   }
                }
            }

            @Override
            public void onFailure(Call<CollectModel> call, Throwable t) {

            }
        });
    }

}
