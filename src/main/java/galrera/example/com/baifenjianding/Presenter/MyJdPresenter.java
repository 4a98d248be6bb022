/*
 * Fetches a page of MyDetailsBean through RetrofitNew.HeaderPresenter(), filtered by projectType,
 * for a MyJdView. A success code goes to the view only if it is still attached; any other code is
 * toasted, and 401 first logs out and switches to MainActivity. A null body or failed call does
 * nothing.
 */
package galrera.example.com.baifenjianding.Presenter;

import android.content.Context;

import galrera.example.com.baifenjianding.BaseImpl.MyView.MyJdView;
import galrera.example.com.baifenjianding.MainActivity;
import galrera.example.com.baifenjianding.Net.RetrofitNew;
import galrera.example.com.baifenjianding.Net.UrlConfig;
import galrera.example.com.baifenjianding.base.BasePresenter;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.bean.MyDetailsBean;
import galrera.example.com.baifenjianding.ui.manager.UIManager;
import galrera.example.com.baifenjianding.utils.ToastManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyJdPresenter extends BasePresenter {
    public MyJdView myJdView;

    public void setMyJdView(MyJdView myJdView) {
        this.myJdView = myJdView;
    }

    public MyJdPresenter(Context context) {
        super(context);
    }

    @Override
    protected void detachView() {
        myJdView=null;
    }
    /**
     * current, size and projectType are forwarded unchanged; no defaults or validation are applied
     * here.
     */
    public void GetMyDetails(int current, int size, String projectType){
        RetrofitNew.HeaderPresenter().getMyJd(current, size, projectType).enqueue(new Callback<MyDetailsBean>() {
            @Override
            public void onResponse(Call<MyDetailsBean> call, Response<MyDetailsBean> response) {
                MyDetailsBean bean=response.body();
                if(bean!=null){
                    if (bean.getCode()==UrlConfig.OK_REQUEST){
                        // The null check lets a response that arrives after detachView be dropped
                        // quietly, which is why this callback needs no try/catch.
                        if (myJdView!=null){
                            myJdView.GetDetails(bean);
                        }
                    }else {
                        if(bean.getCode()==401){
                            MyApplication.getInstance().exitLogin(context);
                            UIManager.switcher(context, MainActivity.class);
                        }
                        ToastManager.showToast(context,bean.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<MyDetailsBean> call, Throwable t) {

            }
        });
    }
}
