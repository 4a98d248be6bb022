/*
 * Supplies the home screen with a project list, sampling methods, messages, banner or coupon ads
 * and the user record, and also claims coupons. Each is an independent asynchronous Retrofit call
 * that reports to a HomeView. GetProDetails, getMethod and GetBanner go through
 * RetrofitNew.presenter(), while GetMess, PutCoupon and GetUser go through
 * RetrofitNew.HeaderPresenter(). No handler here reacts to a 401 code, and network failures and
 * null bodies are ignored throughout. The calls are unordered, and each result reaches the view
 * through its own callback as soon as it arrives.
 */
package galrera.example.com.baifenjianding.Presenter;

import android.content.Context;

import galrera.example.com.baifenjianding.BaseImpl.HomeView;
import galrera.example.com.baifenjianding.Model.BannerModel;
import galrera.example.com.baifenjianding.Model.PutModel;
import galrera.example.com.baifenjianding.Net.RetrofitNew;
import galrera.example.com.baifenjianding.Net.UrlConfig;
import galrera.example.com.baifenjianding.base.BasePresenter;
import galrera.example.com.baifenjianding.bean.MessBean;
import galrera.example.com.baifenjianding.bean.MethodListBean;
import galrera.example.com.baifenjianding.bean.ProjectListBean;
import galrera.example.com.baifenjianding.bean.UserBean;
import galrera.example.com.baifenjianding.utils.ToastManager;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomePresenter extends BasePresenter {
    /**
     * Set via setHomeView and nulled by detachView. The callbacks call it inside try blocks that
     * print any exception.
     */
    public HomeView homeView;

    public void setHomeView(HomeView homeView) {
        this.homeView = homeView;
    }

    public HomePresenter(Context context) {
        super(context);
    }

    @Override
    protected void detachView() {
        homeView = null;
    }
    /**
     * Takes no arguments and requests GetHome; the project list goes to homeView.GetHome.
     */
    public void GetProDetails(){
        RetrofitNew.presenter().GetHome().enqueue(new Callback<ProjectListBean>() {
            @Override
            public void onResponse(Call<ProjectListBean> call, Response<ProjectListBean> response) {
                ProjectListBean projectListBean = response.body();
                if (projectListBean!=null){
                    try {
                        if (projectListBean.getCode()==UrlConfig.OK_REQUEST){
                            homeView.GetHome(projectListBean);
                        }else {
                            // Non-success codes only toast the message; nothing in this class logs
                            // the user out.
                            ToastManager.showToast(context,projectListBean.getMsg());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ProjectListBean> call, Throwable t) {

            }
        });
    }
    /**
     * Sampling methods come back through homeView.GetSampling. Failures toast the server message,
     * as in GetProDetails.
     */
    public void getMethod(){
        RetrofitNew.presenter().getMethod().enqueue(new Callback<MethodListBean>() {
            @Override
            public void onResponse(Call<MethodListBean> call, Response<MethodListBean> response) {
                MethodListBean methodListBean = response.body();
                if (methodListBean!=null){
                    try {
                        if (methodListBean.getCode()==UrlConfig.OK_REQUEST){
                            homeView.GetSampling(methodListBean);
                        }else {
                            ToastManager.showToast(context,methodListBean.getMsg());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<MethodListBean> call, Throwable t) {

            }
        });
    }
    /**
     * Messages load silently: a non-success code neither toasts nor notifies the view.
     */
    public void GetMess(){
        RetrofitNew.HeaderPresenter().GetMess().enqueue(new Callback<MessBean>() {
            @Override
            public void onResponse(Call<MessBean> call, Response<MessBean> response) {
                MessBean messBean = response.body();
                if (messBean!=null){
                    try {
                        if (messBean.getCode()==UrlConfig.OK_REQUEST){
                            homeView.GetMess(messBean);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<MessBean> call, Throwable t) {

            }
        });
    }
    /**
     * tag is sent as advertSpaceId and is also captured by the callback, where it picks the view
     * method once the data arrives.
     */
    public void GetBanner(int tag){
        Map<String,Object> map=new HashMap<>();
        map.put("advertSpaceId",tag);
        RetrofitNew.presenter().GetBanner(map).enqueue(new Callback<BannerModel>() {
            @Override
            public void onResponse(Call<BannerModel> call, Response<BannerModel> response) {
                BannerModel bannerModel = response.body();
                if (bannerModel!=null){
                    try {
                        // A non-success code is dropped without any message.
                        if (bannerModel.getCode()==UrlConfig.OK_REQUEST){
                            // 2003 is the banner ad space; any other space is shown as coupons
                            if (tag==2003){
                                homeView.GetBanner(bannerModel);
                            }else {
                                homeView.GetCoupon(bannerModel);
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<BannerModel> call, Throwable t) {

            }
        });
    }
    /**
     * couponId is sent under the key couponTemplateId.
     */
    public void PutCoupon(int couponId){
        Map<String,Object> map=new HashMap<>();
        map.put("couponTemplateId",couponId);
        RetrofitNew.HeaderPresenter().PutCoupon(map).enqueue(new Callback<PutModel>() {
            @Override
            public void onResponse(Call<PutModel> call, Response<PutModel> response) {
                PutModel putModel = response.body();
                if (putModel!=null){
                    try {
                        // Success is judged by the boolean data field, not by the code. True shows
                        // a fixed success text, and false shows the server message, whatever the
                        // code is.
                        if (putModel.isData()){
                            ToastManager.showToast(context,"领取成功");
                        }else {
                            ToastManager.showToast(context,putModel.getMsg());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<PutModel> call, Throwable t) {

            }
        });
    }
    /**
     * Requests GetUserId and, like GetMess, reports only success to the view; other codes stay
     * silent.
     */
    public void GetUser(){
        RetrofitNew.HeaderPresenter().GetUserId().enqueue(new Callback<UserBean>() {
            @Override
            public void onResponse(Call<UserBean> call, Response<UserBean> response) {
                UserBean userBean = response.body();
                if (userBean!=null){
                    try {
                        if (userBean.getCode()==UrlConfig.OK_REQUEST){
                            homeView.GetUser(userBean);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<UserBean> call, Throwable t) {

            }
        });
    }

}
