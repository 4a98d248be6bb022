/*
 * Shows every sampling method in a vertical RecyclerView. initView prepares the list, and iniData
 * asks a HomePresenter for the methods with this activity registered as its HomeView. The
 * presenter's result comes back through GetSampling, which fills the list. The other HomeView
 * callbacks do nothing here.
 */
package galrera.example.com.baifenjianding.ui.hpg;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import galrera.example.com.baifenjianding.BaseImpl.HomeView;
import galrera.example.com.baifenjianding.Model.BannerModel;
import galrera.example.com.baifenjianding.Presenter.HomePresenter;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.adapter.MethodAdapter2;
import galrera.example.com.baifenjianding.base.BaseActivity;
import galrera.example.com.baifenjianding.bean.MessBean;
import galrera.example.com.baifenjianding.bean.MethodListBean;
import galrera.example.com.baifenjianding.bean.ProjectListBean;
import galrera.example.com.baifenjianding.bean.UserBean;

/**
 * 全部采样方法
 */
public class AllMethodsActivity extends BaseActivity implements HomeView {
    private RecyclerView methodsRv;

    @Override
    public int getLayout() {
        return R.layout.activity_all_methods;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title_tv)).setText("全部采样方法");
        // GetSampling uses methodsRv with no null check, so the field must be set before the
        // presenter's result arrives.
        methodsRv = (RecyclerView) findViewById(R.id.methods_rv);
        methodsRv.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void initListen() {
        findViewById(R.id.title_finishimg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void iniData() {
        // Each call creates a new presenter. The view is registered before getMethod so the result
        // has somewhere to go.
        HomePresenter presenter = new HomePresenter(context);
        presenter.setHomeView(this);
        presenter.getMethod();
    }

    @Override
    public void GetSampling(MethodListBean bean) {
        // Each result installs a new adapter, replacing any earlier rows. The rows come straight
        // from bean.getData() and use the item_method2 layout.
        methodsRv.setAdapter(new MethodAdapter2(R.layout.item_method2, bean.getData()));
    }

    @Override
    public void GetBanner(BannerModel bannerModel) {

    }

    @Override
    public void GetCoupon(BannerModel couponModel) {

    }

    @Override
    public void GetUser(UserBean userBean) {

    }

    @Override
    public void GetMess(MessBean messBean) {

    }

    @Override
    public void GetHome(ProjectListBean projectListBean) {

    }
}
