/*
 * Loads the CaiYangBean for one id through RetrofitNew.presenter() and passes it to the MethodView
 * on a success code. Any other code, a null body or a failed call leaves the view untouched and
 * shows no toast.
 */
package galrera.example.com.baifenjianding.Presenter;

import android.content.Context;

import galrera.example.com.baifenjianding.BaseImpl.MyView.MethodView;
import galrera.example.com.baifenjianding.Net.RetrofitNew;
import galrera.example.com.baifenjianding.Net.UrlConfig;
import galrera.example.com.baifenjianding.base.BasePresenter;
import galrera.example.com.baifenjianding.bean.CaiYangBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MethodPresenter  extends BasePresenter {

    public MethodView methodView;

    public void setMethodView(MethodView methodView) {
        this.methodView = methodView;
    }

    public MethodPresenter(Context context) {
        super(context);
    }

    @Override
    protected void detachView() {
        methodView=null;
    }
    
    /**
     * Uses presenter() rather than HeaderPresenter(), and has no 401 or error-message handling.
     */
    public void GetMethod(int id){
        RetrofitNew.presenter().GetMethod(id).enqueue(new Callback<CaiYangBean>() {
            @Override
            public void onResponse(Call<CaiYangBean> call, Response<CaiYangBean> response) {
              CaiYangBean caiYangBean=response.body();
              if(caiYangBean!=null){
                  try {
                      if(caiYangBean.getCode()==UrlConfig.OK_REQUEST){
                          // Called without a null check; after detachView the exception is caught
                          // and printed.
                          methodView.GetMethod(caiYangBean);
                      }
                  }catch (Exception e){
                      e.printStackTrace();
                  }
              }
            }

            @Override
            public void onFailure(Call<CaiYangBean> call, Throwable t) {

            }
        });
    }
}
