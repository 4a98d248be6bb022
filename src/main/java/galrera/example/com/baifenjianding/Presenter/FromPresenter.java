/*
 * Fetches one FromBean through RetrofitNew.HeaderPresenter() and passes it to a MyFromView set
 * with setMyFromView. Unlike its sibling presenters it has no try block and checks the view for
 * null before calling it, so a view that has been detached simply drops the result. A 401 code
 * logs out and opens MainActivity, and every non-success code shows the server message.
 */
package galrera.example.com.baifenjianding.Presenter;

import android.content.Context;

import galrera.example.com.baifenjianding.BaseImpl.MyView.MyFromView;
import galrera.example.com.baifenjianding.MainActivity;
import galrera.example.com.baifenjianding.Net.RetrofitNew;
import galrera.example.com.baifenjianding.Net.UrlConfig;
import galrera.example.com.baifenjianding.base.BasePresenter;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.bean.FromBean;
import galrera.example.com.baifenjianding.ui.manager.UIManager;
import galrera.example.com.baifenjianding.utils.ToastManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FromPresenter extends BasePresenter {
    /**
     * Public, so it can also be assigned directly instead of through setMyFromView; detachView
     * nulls it.
     */
    public MyFromView myFromView;

    public void setMyFromView(MyFromView myFromView) {
        this.myFromView = myFromView;
    }

    public FromPresenter(Context context) {
        super(context);
    }

    @Override
    protected void detachView() {
        myFromView=null;
    }
    public void getFrom(){
        RetrofitNew.HeaderPresenter().GetFrom().enqueue(new Callback<FromBean>() {
            @Override
            public void onResponse(Call<FromBean> call, Response<FromBean> response) {
                FromBean fromBean = response.body();
                if (fromBean!=null){
                    if (fromBean.getCode()==UrlConfig.OK_REQUEST){
                        // This guards against a response that arrives after detachView has nulled
                        // the view.
                        if (myFromView!=null){
                            myFromView.getFrom(fromBean);
                        }
                    }else {
                        if (fromBean.getCode() == 401) {
                            MyApplication.getInstance().exitLogin(context);
                            UIManager.switcher(context,MainActivity.class);
                        }
                        ToastManager.showToast(context,fromBean.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<FromBean> call, Throwable t) {

            }
        });
    }
}
