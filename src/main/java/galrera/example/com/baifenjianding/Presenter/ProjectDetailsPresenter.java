/*
 * Loads one project's details by id through RetrofitNew.presenter() instead of HeaderPresenter()
 * and passes the ProDetailsBean to the view only when the code equals OK_REQUEST. Other codes and
 * null bodies show nothing, and there is no 401 logout path here.
 */
package galrera.example.com.baifenjianding.Presenter;

import android.content.Context;

import galrera.example.com.baifenjianding.BaseImpl.ProjectDetailsView;
import galrera.example.com.baifenjianding.Net.RetrofitNew;
import galrera.example.com.baifenjianding.Net.UrlConfig;
import galrera.example.com.baifenjianding.base.BasePresenter;
import galrera.example.com.baifenjianding.bean.ProDetailsBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProjectDetailsPresenter extends BasePresenter {
    private ProjectDetailsView view;

    public void setView(ProjectDetailsView view) {
        this.view = view;
    }

    public ProjectDetailsPresenter(Context context) {
        super(context);
    }

    @Override
    protected void detachView() {
        view = null;
    }

    public void GetProject(int id) {
        // The id goes straight into GetProjectDetails as an argument; no map or JSON body is
        // built.
        RetrofitNew.presenter().GetProjectDetails(id).enqueue(new Callback<ProDetailsBean>() {
            @Override
            public void onResponse(Call<ProDetailsBean> call, Response<ProDetailsBean> response) {
                ProDetailsBean proDetailsBean = response.body();
                if (proDetailsBean != null) {
                    // If view is null, because setView was never called or detachView ran, getView
                    // throws here and the catch prints the exception.
                    try {
                        if (proDetailsBean.getCode() == UrlConfig.OK_REQUEST) {
                            view.getView(proDetailsBean);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ProDetailsBean> call, Throwable t) {

            }
        });
    }
}
