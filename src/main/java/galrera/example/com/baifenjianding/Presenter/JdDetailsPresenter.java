/*
 * Drives the order details screen: each public method sends one asynchronous request through
 * RetrofitNew.HeaderPresenter() and routes the parsed body back to the JdView set by setJdView.
 * The write actions (courier entry, PutSampling, OrderOk) do not push their own result to the
 * view; on a success code they call getDetails again, so the view is refreshed from the server.
 * Non-success codes show the server message as a toast, and every call except GetKd first logs the
 * user out and switches to MainActivity on code 401. A null body or a transport failure produces
 * no view callback and no toast.
 */
package galrera.example.com.baifenjianding.Presenter;

import android.content.Context;

import galrera.example.com.baifenjianding.BaseImpl.JdView;
import galrera.example.com.baifenjianding.MainActivity;
import galrera.example.com.baifenjianding.Model.JdDetailsModel;
import galrera.example.com.baifenjianding.Net.RetrofitNew;
import galrera.example.com.baifenjianding.Net.UrlConfig;
import galrera.example.com.baifenjianding.base.BaseModel;
import galrera.example.com.baifenjianding.base.BasePresenter;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.bean.kd_fromBean;
import galrera.example.com.baifenjianding.ui.manager.Dialog_Manager;
import galrera.example.com.baifenjianding.ui.manager.UIManager;
import galrera.example.com.baifenjianding.utils.AppUtils;
import galrera.example.com.baifenjianding.utils.ToastManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JdDetailsPresenter extends BasePresenter {

    /**
     * Public and set after construction by setJdView; getDetails and GetKd call it without a null
     * check, so a response arriving while it is null throws inside their try and is only printed.
     */
    public JdView jdView;

    public void setJdView(JdView jdView) {
        this.jdView = jdView;
    }

    public JdDetailsPresenter(Context context) {
        super(context);
    }

    @Override
    protected void detachView() {
        // After this, late responses to getDetails or GetKd end in their catch block, while
        // setObjection checks for null and skips the view.
        jdView=null;
    }

    /**
     * 获取订单详情
     * @param id
     */
    public void getDetails(final int id) {
        RetrofitNew.HeaderPresenter().getDetails(id).enqueue(new Callback<JdDetailsModel>() {
            @Override
            public void onResponse(Call<JdDetailsModel> call, Response<JdDetailsModel> response) {
                // Retrofit returns a null body for a non-2xx HTTP status, so an HTTP error is
                // dropped here just like a call that reaches the empty onFailure.
                JdDetailsModel jdDetailsModel=response.body();
                if (jdDetailsModel!=null){
                    try {
                        // Only a success code reaches the view; every other code falls through to
                        // the message toast below.
                        if(jdDetailsModel.getCode()==UrlConfig.OK_REQUEST){
                                   jdView.getDetails(jdDetailsModel);
                        }else {
                            // A 401 in the body code logs out and opens MainActivity, and the
                            // toast after this block still shows the server message.
                            if(jdDetailsModel.getCode()==401){
                                MyApplication.getInstance().exitLogin(context);
                                UIManager.switcher(context, MainActivity.class);
                            }
                            ToastManager.showToast(context,jdDetailsModel.getMsg());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<JdDetailsModel> call, Throwable t) {

            }
        });
    }

    /**
     * 录入快递信息
     * @param orderId
     * @param courierCompany
     * @param courierNumber
     */
    public void setDetails(final int orderId, String courierCompany, String courierNumber, final boolean isAdd) {
        // The server reads these three fixed keys; orderId is boxed as an Integer, and
        // AppUtils.GetJson turns the map into the request body.
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("samplingCourierCompany", courierCompany);
        map.put("samplingCourierNumber", courierNumber);
        RequestBody json = AppUtils.GetJson(map);
        RetrofitNew.HeaderPresenter().setDetails(json).enqueue(new Callback<BaseModel>() {

            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                BaseModel model = response.body();
                if (model != null) {
                    try {
                        if (model.getCode() == UrlConfig.OK_REQUEST) {
                            // The refresh is enqueued before the dialog is scheduled, so the
                            // details reload and the confirmation run independently; orderId and
                            // isAdd are final so this callback can capture them.
                            getDetails(orderId);

                            MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
                                @Override
                                public void run() {
                                    super.run();
                                    // isAdd only picks the dialog wording, entered versus changed;
                                    // the request sent is identical either way.
                                    if (isAdd) {

                                        Dialog_Manager.dialog_yj(context, "单号已录入" + "\n" + "请耐心等待百分鉴定签收");

                                    } else {

                                        Dialog_Manager.dialog_yj(context, "单号已修改" + "\n" + "请耐心等待百分鉴定签收");
                                    }

                                }
                            }, 300);
                        } else {
                            // Same 401 logout-and-redirect handling as getDetails, followed by the
                            // message toast.
                            if (model.getCode() == 401) {
                                MyApplication.getInstance().exitLogin(context);
                                UIManager.switcher(context, MainActivity.class);
                            }
                            ToastManager.showToast(context, model.getMsg());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {

            }
        });
    }

    /**
     * 订单异议
     * @param dissentContent
     */
    public void setObjection(String dissentContent,int orderId,String dissentPhone) {
        Map<String, Object> map = new HashMap<>();
        map.put("dissentContent",dissentContent);
        map.put("orderId",orderId);
        map.put("dissentPhone",dissentPhone);
        RequestBody json = AppUtils.GetJson(map);
        // Unlike the other callbacks here there is no try/catch; instead jdView is null-checked
        // before back(), so a detached screen is skipped.
        RetrofitNew.HeaderPresenter().jdObjection(json).enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                BaseModel model=response.body();
                if (model!=null){
                    // On success the server message is toasted and the view is told to go back; no
                    // details refresh is requested.
                    if(model.getCode()==UrlConfig.OK_REQUEST){
                        ToastManager.showToast(context,model.getMsg());
                        if (jdView!=null){
                            jdView.back();
                        }
                    }else {
                        if(model.getCode()==401){
                            MyApplication.getInstance().exitLogin(context);
                            UIManager.switcher(context, MainActivity.class);
                        }
                        ToastManager.showToast(context,model.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {

            }
        });
    }

    /**
     * 快递公司
     */
    public void GetKd(final boolean isAdd) {
        // isAdd is not sent to the server; it is handed back unchanged with the result so the view
        // knows which mode asked for the list.
        RetrofitNew.HeaderPresenter().GetKd("sys_express").enqueue(new Callback<kd_fromBean>() {
            @Override
            public void onResponse(Call<kd_fromBean> call, Response<kd_fromBean> response) {
                kd_fromBean kd_fromBean=response.body();
                if(kd_fromBean!=null){
                    try {
                        if(kd_fromBean.getCode()==UrlConfig.OK_REQUEST){
                            jdView.GetKd(kd_fromBean,isAdd);
                        }else {
                            ToastManager.showToast(context,kd_fromBean.getMsg());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<kd_fromBean> call, Throwable t) {

            }
        });
    }

    /**
     * 提交采样
     * @param id
     */
    public void PutSampling(final int id){
        // Only orderId is sent; on a success code the details are reloaded with the same id rather
        // than updated locally.
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", id);
        RequestBody json = AppUtils.GetJson(map);
        RetrofitNew.HeaderPresenter().PutSampling(json).enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                BaseModel model=response.body();
                if(model!=null){
                    try {
                        if (model.getCode()==UrlConfig.OK_REQUEST){
                            getDetails(id);
                        }else {
                            if(model.getCode()==401){
                                MyApplication.getInstance().exitLogin(context);
                                UIManager.switcher(context, MainActivity.class);
                            }
                            ToastManager.showToast(context,model.getMsg());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {

            }
        });
    }

    /**
     *完成订单
     */
    public void OrderOk(final int id){
        // Same flow as PutSampling but against the OrderFinish endpoint: a success code triggers
        // getDetails(id), and a failure code toasts, logging out first on 401.
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", id);
        RequestBody json = AppUtils.GetJson(map);
        RetrofitNew.HeaderPresenter().OrderFinish(json).enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                BaseModel model=response.body();
                if(model!=null){
                    try {
                        if (model.getCode()==UrlConfig.OK_REQUEST){
                            getDetails(id);
                        }else {
                            if(model.getCode()==401){
                                MyApplication.getInstance().exitLogin(context);
                                UIManager.switcher(context, MainActivity.class);
                            }
                            ToastManager.showToast(context,model.getMsg());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {

            }
        });
    }
}
