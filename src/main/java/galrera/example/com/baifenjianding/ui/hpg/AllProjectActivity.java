/*
 * Shows two three-column grids of projects, filled from the result of a HomePresenter request.
 * initView reads appraisalId and name from the launching Intent, hides the first grid and its
 * heading when appraisalId is non-zero, sets up both RecyclerViews and starts the request. GetHome
 * then builds one ProJectAdapter per list and passes appraisalId and name along to each. The other
 * HomeView callbacks are left empty here.
 */
package galrera.example.com.baifenjianding.ui.hpg;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import galrera.example.com.baifenjianding.BaseImpl.HomeView;
import galrera.example.com.baifenjianding.Model.BannerModel;
import galrera.example.com.baifenjianding.Presenter.HomePresenter;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.adapter.ProJectAdapter;
import galrera.example.com.baifenjianding.base.BaseActivity;
import galrera.example.com.baifenjianding.bean.MessBean;
import galrera.example.com.baifenjianding.bean.MethodListBean;
import galrera.example.com.baifenjianding.bean.ProjectListBean;
import galrera.example.com.baifenjianding.bean.UserBean;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.IOException;
import java.util.List;

/**
 * 项目页面
 */
public class AllProjectActivity extends BaseActivity implements HomeView {

    @BindView(R.id.title_finishimg)
    ImageView titleFinishimg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_xuxian)
    TextView titleXuxian;
    @BindView(R.id.allpro_tv1)
    TextView allproTv1;
    @BindView(R.id.allpro_rv1)
    RecyclerView allproRv1;
    @BindView(R.id.allpro_tv2)
    TextView allproTv2;
    @BindView(R.id.allpro_rv2)
    RecyclerView allproRv2;
    private HomePresenter presenter;
    /**
     * Zero means no appraisal id came with the Intent, and it is the value that keeps the first
     * section visible.
     */
    private int appraisalId = 0;
    /**
     * initView overwrites this with getStringExtra, which yields null when the Intent carries no
     * "name" extra.
     */
    private String name = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initView() throws IOException {
        titleTv.setText("鉴定项目");
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra yields the default 0, the same as never having been set.
            appraisalId = intent.getIntExtra("appraisalId", 0);
            name = intent.getStringExtra("name");
        }

        // For example, an appraisalId of 5 hides allproTv1 and allproRv1 and leaves only the
        // second grid; 0 shows both.
        if (appraisalId != 0) {
            allproTv1.setVisibility(View.GONE);
            allproRv1.setVisibility(View.GONE);
        } else {
            allproTv1.setVisibility(View.VISIBLE);
            allproRv1.setVisibility(View.VISIBLE);
        }

        allproRv1.setHasFixedSize(true);
        // Nested scrolling is disabled on both grids, so their scrolls are not dispatched as
        // nested scrolls to a parent.
        allproRv1.setNestedScrollingEnabled(false);
        allproRv2.setHasFixedSize(true);
        allproRv2.setNestedScrollingEnabled(false);
        allproRv1.setLayoutManager(new GridLayoutManager(context, 3));
        allproRv2.setLayoutManager(new GridLayoutManager(context, 3));

        // One vertical and one horizontal divider, each with its own drawable. The same two
        // decoration objects are added to both grids, so a change to either one affects both.
        DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        DividerItemDecoration decoration1 = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
        decoration.setDrawable(getDrawable(R.drawable.custom_divider));
        decoration1.setDrawable(getDrawable(R.drawable.custom_with));

        allproRv1.addItemDecoration(decoration);
        allproRv1.addItemDecoration(decoration1);
        allproRv2.addItemDecoration(decoration);
        allproRv2.addItemDecoration(decoration1);

        // The presenter gets this activity as its HomeView before GetProDetails is called, so it
        // has a view to report results to.
        presenter = new HomePresenter(context);
        presenter.setHomeView(this);
        presenter.GetProDetails();
    }

    @Override
    public void iniData() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_all_project;
    }

    @Override
    public void initListen() {

    }


    @OnClick(R.id.title_finishimg)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void GetBanner(BannerModel model) {

    }

    @Override
    public void GetCoupon(BannerModel model) {

    }

    /**
     * Fills the first grid from the bean's PRIVATE list and the second from its JUDICIAL list. A
     * null bean leaves both grids without adapters. Each adapter also receives appraisalId and
     * name as read in initView.
     */
    @Override
    public void GetHome(ProjectListBean bean) {
        if(bean!=null){
            List<ProjectListBean.DataBean.PRIVATEBean> list = bean.getData().getPRIVATE();
            ProJectAdapter adapter = new ProJectAdapter(context,list,appraisalId,name);
            allproRv1.setAdapter(adapter);
            List<ProjectListBean.DataBean.PRIVATEBean> list1 = bean.getData().getJUDICIAL();
            ProJectAdapter adapter1 = new ProJectAdapter(context,list1,appraisalId,name);
            allproRv2.setAdapter(adapter1);
        }
    }

    @Override
    public void GetSampling(MethodListBean gson) {

    }

    @Override
    public void GetUser(UserBean bean) {

    }

    @Override
    public void GetMess(MessBean bean) {

    }
}
