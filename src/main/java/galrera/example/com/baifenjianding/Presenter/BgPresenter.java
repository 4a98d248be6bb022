/*
 * Loads paged records from the MyBg endpoint and deletes single orders, reporting to a MyBgView
 * that setMyBgView attaches and detachView clears. Both calls run asynchronously through
 * RetrofitNew.HeaderPresenter() and ignore network failures and null bodies. A 401 code in either
 * response logs the user out and opens MainActivity before the server message is shown.
 */
package galrera.example.com.baifenjianding.Presenter;

import android.content.Context;

import galrera.example.com.baifenjianding.BaseImpl.MyView.MyBgView;
import galrera.example.com.baifenjianding.MainActivity;
import galrera.example.com.baifenjianding.Net.RetrofitNew;
import galrera.example.com.baifenjianding.Net.UrlConfig;
import galrera.example.com.baifenjianding.base.BaseModel;
import galrera.example.com.baifenjianding.base.BasePresenter;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.bean.MyBgBean;
import galrera.example.com.baifenjianding.ui.manager.UIManager;
import galrera.example.com.baifenjianding.utils.AppUtils;
import galrera.example.com.baifenjianding.utils.ToastManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BgPresenter extends BasePresenter {

    /**
     * Set through setMyBgView and nulled in detachView. Both callbacks call it inside try blocks.
     */
    private MyBgView myBgView;
    public void setMyBgView(MyBgView myBgView) {
        this.myBgView = myBgView;
    }
    public BgPresenter(Context context) {
        super(context);
    }

    @Override
    protected void detachView() {
    myBgView=null;
    }
    /**
     * The page index is passed straight through as current, and the page size is fixed at 10 for
     * every request.
     */
    public void GetBg(int current){
        Map<String,Object> map=new HashMap<>();
        map.put("current",current);
        map.put("size",10);
        RetrofitNew.HeaderPresenter().MyBg(map).enqueue(new Callback<MyBgBean>() {
            @Override
            public void onResponse(Call<MyBgBean> call, Response<MyBgBean> response) {
                MyBgBean body = response.body();
                if (body!=null){
                    try {
                        if (body.getCode()==UrlConfig.OK_REQUEST){
                            // On success the whole bean goes to BgDate unchanged.
                            myBgView.BgDate(body);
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
            public void onFailure(Call<MyBgBean> call, Throwable t) {

            }
        });
    }
    public void Delete(int id){
        Map<String,Object> map=new HashMap<>();
        // The id is keyed as orderId and turned into a JSON body by AppUtils.GetJson, whereas
        // GetBg hands its map over directly.
        map.put("orderId",id);
        RequestBody json = AppUtils.GetJson(map);
        RetrofitNew.HeaderPresenter().DeleteBg(json).enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                BaseModel body = response.body();
                if (body!=null){
                    try {
                      // On success the view goes back; on 401 the user is logged out and sent to
                      // MainActivity; other codes only toast. The message is toasted in all three
                      // cases, and any exception is swallowed without being printed.
                      if (body.getCode()==UrlConfig.OK_REQUEST){
                       myBgView.back();
                      }else if (body.getCode() == 401) {
                          MyApplication.getInstance().exitLogin(context);
                          UIManager.switcher(context,MainActivity.class);
                      }
                        ToastManager.showToast(context,body.getMsg());
                    }catch (Exception e){

                    }
                }
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {

            }
        });
    }
}
