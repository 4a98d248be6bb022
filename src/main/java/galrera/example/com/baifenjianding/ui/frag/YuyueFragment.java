/*
 * Shows two 3-column grids of project entries: one for the PRIVATE list and one for the JUDICIAL
 * list in the presenter's response. initView creates a HomePresenter, registers this fragment as
 * its view and requests the project details; GetHome then builds one adapter per grid. The same
 * request is repeated whenever the fragment is shown again, and the other HomeView callbacks are
 * left empty.
 */
package galrera.example.com.baifenjianding.ui.frag;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import galrera.example.com.baifenjianding.BaseImpl.HomeView;
import galrera.example.com.baifenjianding.Model.BannerModel;
import galrera.example.com.baifenjianding.Presenter.HomePresenter;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.adapter.ProJectAdapter;
import galrera.example.com.baifenjianding.base.BaseFragment;
import galrera.example.com.baifenjianding.bean.MessBean;
import galrera.example.com.baifenjianding.bean.MethodListBean;
import galrera.example.com.baifenjianding.bean.ProjectListBean;
import galrera.example.com.baifenjianding.bean.UserBean;

import butterknife.BindView;
import butterknife.Unbinder;

import java.util.List;

public class YuyueFragment extends BaseFragment implements HomeView {


    @BindView(R.id.allpro_rv1)
    RecyclerView recyclerYs;
    @BindView(R.id.allpro_rv2)
    RecyclerView recyclerSf;
    Unbinder unbinder;
    private HomePresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_yuyue;
    }

    @Override
    protected void initView() {
        presenter = new HomePresenter(getContext());
        presenter.setHomeView(this);
        presenter.GetProDetails();

        // Both grids get a fixed size and have nested scrolling turned off, so each grid does not
        // run its own nested scroll.
        recyclerYs.setHasFixedSize(true);
        recyclerYs.setNestedScrollingEnabled(false);

        recyclerSf.setHasFixedSize(true);
        recyclerSf.setNestedScrollingEnabled(false);

        recyclerYs.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerSf.setLayoutManager(new GridLayoutManager(getContext(), 3));

        // One decoration is made for each direction, each with its own drawable, and the same two
        // instances are added to both grids.
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        DividerItemDecoration decoration1 = new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL);
        decoration.setDrawable(getContext().getDrawable(R.drawable.custom_divider));
        decoration1.setDrawable(getContext().getDrawable(R.drawable.custom_with));
        recyclerYs.addItemDecoration(decoration);
        recyclerYs.addItemDecoration(decoration1);

        recyclerSf.addItemDecoration(decoration);
        recyclerSf.addItemDecoration(decoration1);
    }


    @Override
    public void GetUser(UserBean bean) {

    }

    @Override
    public void GetHome(ProjectListBean bean) {
        // A null bean is ignored. Each response replaces both adapters with new ones built from
        // its two lists.
        if (bean != null) {
            List<ProjectListBean.DataBean.PRIVATEBean> list = bean.getData().getPRIVATE();
            ProJectAdapter adapter = new ProJectAdapter(getContext(), list, 0, "name");
            recyclerYs.setAdapter(adapter);

            List<ProjectListBean.DataBean.PRIVATEBean> list2 = bean.getData().getJUDICIAL();
            ProJectAdapter adapter1 = new ProJectAdapter(getContext(), list2, 0, "name");
            recyclerSf.setAdapter(adapter1);
        }
    }


    @Override
    public void GetSampling(MethodListBean bean) {

    }

    @Override
    public void GetBanner(BannerModel bean) {

    }

    @Override
    public void GetCoupon(BannerModel bean) {

    }

    @Override
    public void GetMess(MessBean bean) {

    }

    /**
     * 隐藏和显示的时候
     */
    @Override
    public void onHiddenChanged(boolean hidden) {

        // The details are fetched again every time the fragment is shown, so both grids get fresh
        // adapters from the new response.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            presenter.GetProDetails();
        }
    }
}
