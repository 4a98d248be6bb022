/*
 * Asks the server whether a newer version exists by posting the current version name through
 * RetrofitNew, asynchronously. A response whose code equals OK_REQUEST goes to the attached
 * versionView with isCancel, computed as the inverse of the data's constraint flag. Any other
 * outcome, including a network failure, produces no call to the view.
 */
package galrera.example.com.baifenjianding.Presenter;

import android.content.Context;

import galrera.example.com.baifenjianding.BaseImpl.versionView;
import galrera.example.com.baifenjianding.Net.RetrofitNew;
import galrera.example.com.baifenjianding.Net.UrlConfig;
import galrera.example.com.baifenjianding.base.BasePresenter;
import galrera.example.com.baifenjianding.bean.CheckBean;
import galrera.example.com.baifenjianding.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VersionPresenter extends BasePresenter {

    private versionView versionView;

    /**
     * Must be set before the response arrives; detachView sets it back to null.
     */
    public void setVersionView(versionView versionView) {
        this.versionView = versionView;
    }

    public VersionPresenter(Context context) {
        super(context);
    }

    @Override
    protected void detachView() {
        versionView = null;
    }

    /**
     * 检查新版本
     */
    public void GetVersion(String version) {
        Map<String, Object> map = new HashMap<>();
        map.put("version", version);
        // The map with the single "version" key goes through AppUtils.GetJson to the GetVersion
        // endpoint; enqueue returns at once and the callback runs later.
        RetrofitNew.presenter().GetVersion(AppUtils.GetJson(map)).enqueue(new Callback<CheckBean>() {
            @Override
            public void onResponse(Call<CheckBean> call, Response<CheckBean> response) {
                CheckBean checkBean = response.body();
                if (checkBean != null) {
                    try {
                        if (checkBean.getCode() == UrlConfig.OK_REQUEST) {
                            // Any exception thrown here, such as from a null data object or a
                            // detached view, is caught below and only printed.
                            versionView.GetView(checkBean, !checkBean.getData().isConstraint());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Failures are dropped: the view gets neither an update dialog nor an error.
            @Override
            public void onFailure(Call<CheckBean> call, Throwable t) {

            }
        });
    }
}
