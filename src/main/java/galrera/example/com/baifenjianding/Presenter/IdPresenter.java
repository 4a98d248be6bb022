/*
 * Handles identity verification in two steps. PutPic compresses one image, uploads it through
 * OkHttpUtils and returns its URL to a NameView; PutName submits the name, the ID number and three
 * image values as JSON through Retrofit. The view learns the outcome through back(int): 0 closes
 * out upload attempts, and the submit sends 1 or 2 depending on its boolean data. Upload results
 * are parsed by hand with Gson because the request uses a string callback rather than a Retrofit
 * converter. Both paths log out and open MainActivity on a 401 code.
 */
package galrera.example.com.baifenjianding.Presenter;

import android.content.Context;

import galrera.example.com.baifenjianding.BaseImpl.MyView.NameView;
import galrera.example.com.baifenjianding.MainActivity;
import galrera.example.com.baifenjianding.Model.PutModel;
import galrera.example.com.baifenjianding.Net.RetrofitNew;
import galrera.example.com.baifenjianding.Net.ServiceConfig;
import galrera.example.com.baifenjianding.Net.UrlConfig;
import galrera.example.com.baifenjianding.base.BasePresenter;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.bean.imageUpdate;
import galrera.example.com.baifenjianding.ui.manager.UIManager;
import galrera.example.com.baifenjianding.utils.AppUtils;
import galrera.example.com.baifenjianding.utils.ImageUtils;
import galrera.example.com.baifenjianding.utils.ToastManager;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.RequestBody;

import retrofit2.Callback;
import retrofit2.Response;

public class IdPresenter extends BasePresenter {
    public NameView nameView;

    public void setNameView(NameView nameView) {
        this.nameView = nameView;
    }

    public IdPresenter(Context context) {
        super(context);
    }

    @Override
    protected void detachView() {
        nameView = null;
    }

    /**
     * path is a local image path, and ImageUtils.compressImage returns the path of the file that
     * is actually uploaded. tag is never sent to the server; it only comes back with the URL
     * through nameView.from, so the view can tell which upload the URL belongs to.
     */
    public void PutPic(String path, int tag) {
        File file = new File(ImageUtils.compressImage(path));
        OkHttpUtils
                .post()
                .url(ServiceConfig.getReleaseurl() + "/api/common/uploadImage")
                .addHeader("Authorization", "Bearer " + MyApplication.getInstance().getToken())
                .addFile("file", System.currentTimeMillis() + ".jpg", file)
                .tag(context)
                .build()
                .connTimeOut(20000)
                .readTimeOut(20000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The exception text is appended to the failure toast, and back(0) is
                        // still sent if a view is attached.
                        ToastManager.showToast(context,"上传失败"+e.getMessage());
                        if (nameView != null) {
                            nameView.back(0);
                        }
                    }
                    @Override
                    public void onResponse(String response, int id) {
                            try {
                                Gson gson=new Gson();
                                imageUpdate update = gson.fromJson(response, imageUpdate.class);
                                // If Gson returns null, as it does for an empty response string,
                                // nothing is shown and back is not called.
                                if (update!=null) {
                                    if (update.getCode() == UrlConfig.OK_REQUEST) {
                                        nameView.from(update.getData().getUrl(), tag);
                                    } else if (update.getCode() == 401) {
                                        MyApplication.getInstance().exitLogin(context);
                                        UIManager.switcher(context, MainActivity.class);
                                    }
                                    // The message and back(0) follow every non-null result,
                                    // success included, so on success the view gets from(url, tag)
                                    // and then back(0).
                                    ToastManager.showToast(context,update.getMsg());
                                    nameView.back(0);
                                }
                            } catch (Exception e) {
                                // Parse errors, a missing data object or a null view all end up
                                // here, and the attempt is only closed with back(0).
                                if (nameView != null) {
                                    nameView.back(0);
                                }
                            }
                    }
                });
    }

    /**
     * The image arguments are passed through unchanged under the keys idCardHandImg,
     * idCardReverseImg and idCardObverseImg.
     */
    public void PutName(String name, String idCardNo, String handImg, String reverseImg, String obverseImg) {
        Map<String, Object> map = new HashMap<>();
        map.put("realName", name);
        map.put("idCardNo", idCardNo);
        map.put("idCardHandImg", handImg);
        map.put("idCardReverseImg", reverseImg);
        map.put("idCardObverseImg", obverseImg);
        RequestBody json = AppUtils.GetJson(map);
        RetrofitNew.HeaderPresenter().PostPic(json).enqueue(new Callback<PutModel>() {
            @Override
            public void onResponse(retrofit2.Call<PutModel> call, Response<PutModel> response) {
                PutModel putModel = response.body();
                if (putModel != null) {
                    try {
                        // The message is toasted first, for every non-null body.
                        ToastManager.showToast(context,putModel.getMsg());
                        // With a success code, data true sends back(1) and data false sends
                        // back(2). A 401 logs out without calling the view, and any other code
                        // only leaves the toast.
                        if (putModel.getCode() == UrlConfig.OK_REQUEST) {
                            if (putModel.isData()) {
                                nameView.back(1);
                            } else {
                                nameView.back(2);
                            }
                        } else if (putModel.getCode() == 401) {
                            MyApplication.getInstance().exitLogin(context);
                            UIManager.switcher(context, MainActivity.class);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<PutModel> call, Throwable t) {

            }
        });
    }
}
