/*
 * Queries discounts in two ways, by a tag or by order parameters, and delivers both results to the
 * same DiscountView.GetDiscount callback. Both requests send the page number with a page size
 * fixed at 10 and run asynchronously through RetrofitNew.HeaderPresenter(). Their response
 * handling is the same: success passes the DiscountModel to the view, a 401 code logs out and
 * opens MainActivity, and every non-success code shows the server message. Null bodies and network
 * failures end without any feedback. The view gets no indication of which query produced a result.
 */
package galrera.example.com.baifenjianding.Presenter;

import android.content.Context;

import galrera.example.com.baifenjianding.BaseImpl.MyView.DiscountView;
import galrera.example.com.baifenjianding.MainActivity;
import galrera.example.com.baifenjianding.Model.DiscountModel;
import galrera.example.com.baifenjianding.Net.RetrofitNew;
import galrera.example.com.baifenjianding.Net.UrlConfig;
import galrera.example.com.baifenjianding.base.BasePresenter;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.ui.manager.UIManager;
import galrera.example.com.baifenjianding.utils.ToastManager;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DiscountPresenter extends BasePresenter {
    /**
     * Set by setDiscountView and cleared by detachView. Both callbacks use it inside try blocks
     * that print any exception.
     */
    private DiscountView discountView;

    public void setDiscountView(DiscountView discountView) {
        this.discountView = discountView;
    }

    public DiscountPresenter(Context context) {
        super(context);
    }

    @Override
    protected void detachView() {
        discountView=null;
    }
    /**
     * pager is sent as current, and typeId is sent under the key tag.
     */
    public void GetDiscount(int pager, int typeId){
        Map<String,Object> map=new HashMap<>();
        map.put("current",pager);
        map.put("size",10);
        map.put("tag",typeId);
        RetrofitNew.HeaderPresenter().GetDiscount(map).enqueue(new Callback<DiscountModel>() {
            @Override
            public void onResponse(Call<DiscountModel> call, Response<DiscountModel> response) {
                DiscountModel body = response.body();
                if (body!=null){
                    try {
                        // Success hands the body to the view as is; any exception thrown here or
                        // by the view is printed and dropped.
                        if (body.getCode()==UrlConfig.OK_REQUEST){
                            discountView.GetDiscount(body);
                        }else {
                            if (body.getCode() == 401) {
                                MyApplication.getInstance().exitLogin(context);
                                UIManager.switcher(context,MainActivity.class);
                            }
                            ToastManager.showToast(context,body.getMsg());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<DiscountModel> call, Throwable t) {

            }
        });
    }
    /**
     * All five arguments are ints and easy to swap. The signature order is pager, projectId,
     * expeditedType, number, samplingType, while the map is filled by key, so the order of the put
     * calls does not matter.
     */
    public void GetSize(int pager,int projectId,int expeditedType,int number,int samplingType){
        Map<String,Object> map=new HashMap<>();
        map.put("current",pager);
        map.put("size",10);
        map.put("projectId",projectId);
        map.put("number",number);
        map.put("expeditedType",expeditedType);
        map.put("samplingType",samplingType);
        // This calls GetDiscountSize instead of GetDiscount, but its callback is the same as
        // GetDiscount's, so a change to the response handling has to be made in both places to
        // keep them consistent.
        RetrofitNew.HeaderPresenter().GetDiscountSize(map).enqueue(new Callback<DiscountModel>() {
            @Override
            public void onResponse(Call<DiscountModel> call, Response<DiscountModel> response) {
                DiscountModel body = response.body();
                if (body!=null){
                    try {
                        if (body.getCode()==UrlConfig.OK_REQUEST){
                            discountView.GetDiscount(body);
                        }else {
                            if (body.getCode() == 401) {
                                MyApplication.getInstance().exitLogin(context);
                                UIManager.switcher(context,MainActivity.class);
                            }
                            ToastManager.showToast(context,body.getMsg());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<DiscountModel> call, Throwable t) {

            }
        });
    }
}
