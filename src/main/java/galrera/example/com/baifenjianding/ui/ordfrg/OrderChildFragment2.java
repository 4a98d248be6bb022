/*
 * Shows one tab of orders as a paged, pull-to-refresh list: pages of 10 are fetched through
 * MyOrderPresenter with 1 as the third argument and drawn by OrderAdapter built with 2. Becoming
 * visible creates the presenter and loads page 1. Pull-down resets to page 1 and pull-up advances
 * pageIndex, each by handing a runnable to runOnMainUi. Every result comes back through GetAll,
 * which reads the shared pageIndex to decide whether to restart or extend the list, and stores the
 * total that loadMore compares with allrows.
 */
package galrera.example.com.baifenjianding.ui.ordfrg;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import galrera.example.com.baifenjianding.BaseImpl.MyView.MyOrderView;
import galrera.example.com.baifenjianding.Model.OrderModel;
import galrera.example.com.baifenjianding.Presenter.MyOrderPresenter;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.adapter.OrderAdapter;
import galrera.example.com.baifenjianding.base.BaseFragment;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.utils.ToastManager;

import butterknife.BindView;
import butterknife.Unbinder;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class OrderChildFragment2 extends BaseFragment implements MyOrderView {

    /**
     * Total reported by the last non-null model; loadMore stops paging once allrows holds exactly
     * this many rows.
     */
    private int all_size;
    /**
     * Page most recently requested; the listener changes it before posting the request, and GetAll
     * reads it to tell a first page from a later one.
     */
    private int pageIndex=1;
    @BindView(R.id.or2_rv)
    RecyclerView or2Rv;
    @BindView(R.id.ll_no_order)
    LinearLayout llNoOrder;
    @BindView(R.id.or2_cf)
    PullToRefreshLayout or2Cf;
    private MyOrderPresenter presenter;
    /**
     * Rows received since the last first-page result, in arrival order; GetAll appends to it and
     * hands it to the adapter.
     */
    private List<OrderModel.RowsBean> allrows=new ArrayList<>();
    Unbinder unbinder;

    @Override
    protected void initView() {

        or2Cf.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Reset before posting so the request and the GetAll it leads to both treat this
                // as page 1 and replace the list.
                pageIndex=1;
                MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable(){

                    @Override
                    public void run() {
                        super.run();
                        // ViewBinding.unbind sets or2Cf to null, so a runnable that fires after
                        // the views are released returns without requesting or touching them.
                        if (or2Cf == null) return;
                        // Needs presenter to exist, which only setUserVisibleHint(true) provides;
                        // the refresh indicator is closed as soon as this call returns.
                        presenter.getALL(pageIndex,10,1);
                        or2Cf.finishRefresh();
                    }
                },1500);
            }

            @Override
            public void loadMore() {
                // With rows on screen, paging goes on only while fewer than all_size are held;
                // e.g. total 25: pages 1, 2 and 3 give 10, 20 and 25 rows, and the fourth pull
                // takes the equality branch and just shows a toast.
                if(allrows!=null&&allrows.size()>0){
                    if(allrows.size()==all_size){
                        or2Cf.finishLoadMore();
                        ToastManager.showToast(getContext(),"已加载全部");
                    }else{
                        // Advanced now so GetAll sees a value above 1 and appends instead of
                        // clearing.
                        pageIndex++;
                        MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable(){

                            @Override
                            public void run() {
                                super.run();
                                if (or2Cf == null) return;
                                presenter.getALL(pageIndex,10,1);
                                or2Cf.finishLoadMore();
                            }
                        },1500);
                    }
                }else{
                    // Nothing loaded yet, so a pull-up behaves like a refresh and asks for page 1
                    // again.
                    pageIndex=1;
                    MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable(){

                        @Override
                        public void run() {
                            super.run();
                            if (or2Cf == null) return;
                            presenter.getALL(pageIndex,10,1);
                            or2Cf.finishLoadMore();
                        }
                    },1500);
                }
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_child_fragment2;
    }


    @Override
    public void GetAll(OrderModel model) {
        // A null model, or a total of zero or less, shows the empty placeholder and hides the
        // list; allrows keeps whatever it held.
        if(model!=null){
            all_size = model.getTotal();
            if(model.getTotal()>0){
                llNoOrder.setVisibility(View.GONE);
                or2Rv.setVisibility(View.VISIBLE);
                // Page 1 replaces the data: a vertical layout manager is installed and the
                // accumulated rows are dropped before this page is added.
                if(pageIndex==1){
                    or2Rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    allrows.clear();
                }
                for (int i = 0; i < model.getRows().size(); i++) {
                    allrows.add(model.getRows().get(i));
                }
                // A new adapter is made on every call, but only page 1 attaches it; later pages
                // append to allrows and notify the adapter already attached.
                OrderAdapter adapter=new OrderAdapter(getActivity(),allrows,2);
                if(pageIndex==1){
                    or2Rv.setAdapter(adapter);
                }else{
                    or2Rv.getAdapter().notifyDataSetChanged();
                }
            }else{
                llNoOrder.setVisibility(View.VISIBLE);
                or2Rv.setVisibility(View.GONE);
            }
        }else{
            llNoOrder.setVisibility(View.VISIBLE);
            or2Rv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the tab becomes visible a new presenter is created, wired to this view and
        // asked for page 1; the refresh and load-more runnables depend on this having run once.
        if(isVisibleToUser){
            presenter=new MyOrderPresenter(getActivity());
            presenter.setMyOrderView(this);
            pageIndex=1;
            presenter.getALL(pageIndex,10,1);
        }
    }
}
