/*
 * Loads a page from the GetCollectList endpoint through RetrofitNew.HeaderPresenter() and shows it
 * with a NearbyView, reusing NearbyModel and getNearby as its result type and view callback. The
 * query carries the page number, a fixed page size of 10 and the coordinates held by
 * MyApplication. Only a success code reaches the view; no toast or 401 handling exists here.
 */
package galrera.example.com.baifenjianding.Presenter;

import android.content.Context;

import galrera.example.com.baifenjianding.BaseImpl.NearbyView;
import galrera.example.com.baifenjianding.Model.NearbyModel;
import galrera.example.com.baifenjianding.Net.RetrofitNew;
import galrera.example.com.baifenjianding.Net.UrlConfig;
import galrera.example.com.baifenjianding.base.BasePresenter;
import galrera.example.com.baifenjianding.base.MyApplication;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyCollectPresenter extends BasePresenter {


    public NearbyView nearbyView;

    public void setNearbyView(NearbyView nearbyView) {
        this.nearbyView = nearbyView;
    }

    public MyCollectPresenter(Context context) {
        super(context);
    }

    @Override
    protected void detachView() {
        nearbyView=null;
    }

    public void GetCollect(final int current){
        // The coordinates are read when the call is made; the size is always 10, so callers page
        // by changing current.
        Map<String, Object> map = new HashMap<>();
        map.put("current", current);
        map.put("latitude",MyApplication.getInstance().getLatitude());
        map.put("longitude",MyApplication.getInstance().getLongitude() );
        map.put("size",10);
        RetrofitNew.HeaderPresenter().GetCollectList(map).enqueue(new Callback<NearbyModel>() {
            @Override
            public void onResponse(Call<NearbyModel> call, Response<NearbyModel> response) {
                NearbyModel model=response.body();
               if(model!=null){
                   try {
                       // Non-success codes are ignored silently, and a null nearbyView after
                       // detachView throws into the catch below.
                       if(model.getCode()==UrlConfig.OK_REQUEST){
                           nearbyView.getNearby(model);
                       }
                   }catch (Exception e){
                       e.printStackTrace();
                   }
               }
            }

            @Override
            public void onFailure(Call<NearbyModel> call, Throwable t) {

            }
        });
    }

}
