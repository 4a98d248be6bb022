/*
 * Fetches one page of ZixunBean data by current and size through RetrofitNew.presenter() and hands
 * it to the attached realView when the code equals OK_REQUEST. Any other code and any null body
 * are dropped silently.
 */
package galrera.example.com.baifenjianding.Presenter;

import android.content.Context;

import galrera.example.com.baifenjianding.BaseImpl.realView;
import galrera.example.com.baifenjianding.Net.RetrofitNew;
import galrera.example.com.baifenjianding.Net.UrlConfig;
import galrera.example.com.baifenjianding.base.BasePresenter;
import galrera.example.com.baifenjianding.bean.ZixunBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RealPresenter extends BasePresenter {
    /**
     * The field has the same name as its type. In the callback, realView.getReal resolves to this
     * field rather than to the type, because Java prefers a variable when a name could be either.
     */
    private realView realView;

    public void setRealView(realView realView) {
        this.realView = realView;
    }

    public RealPresenter(Context context) {
        super(context);
    }

    @Override
    protected void detachView() {
        realView = null;
    }

    public void getReal(int current, int size) {
        // The caller chooses the page size; nothing here fixes it.
        RetrofitNew.presenter().getReal(current, size).enqueue(new Callback<ZixunBean>() {
            @Override
            public void onResponse(Call<ZixunBean> call, Response<ZixunBean> response) {
                ZixunBean zixunBean = response.body();
                if (zixunBean != null) {
                    // A null realView, before setRealView or after detachView, makes getReal throw
                    // inside this try, and the catch prints the exception.
                    try {
                        if (zixunBean.getCode() == UrlConfig.OK_REQUEST) {
                            realView.getReal(zixunBean);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ZixunBean> call, Throwable t) {

            }
        });
    }
}
