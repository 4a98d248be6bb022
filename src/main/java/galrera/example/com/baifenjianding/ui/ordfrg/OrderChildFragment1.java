/*
 * Shows a pull-to-refresh, paged list of orders from MyOrderPresenter, requested 10 rows at a time
 * with 0 as the final argument and shown through OrderAdapter with 1 passed to it. Whenever the
 * fragment becomes visible, setUserVisibleHint creates the presenter and requests page 1; refresh
 * and load-more reuse that presenter. Replies arrive in GetAll, which replaces or extends allrows
 * according to pageIndex and switches between the list and the empty layout.
 */
package galrera.example.com.baifenjianding.ui.ordfrg;

import android.content.Intent;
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

public class OrderChildFragment1 extends BaseFragment implements MyOrderView {
    @BindView(R.id.or1_rv)
    RecyclerView or1Rv;
    Unbinder unbinder;
    private Intent intent;
    @BindView(R.id.or1_cf)
    PullToRefreshLayout or1Cf;
    private int pageIndex = 1;
    /**
     * Total from the latest response; loadMore stops asking for pages once allrows reaches it.
     */
    private int all_size;
    @BindView(R.id.ll_no_order)
    LinearLayout llNoOrder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_child_fragment1;
    }

    /**
     * The same list is handed to OrderAdapter, so appending to it and notifying shows later pages.
     */
    private List<OrderModel.RowsBean> allrows = new ArrayList<>();
    private MyOrderPresenter presenter;

    @Override
    protected void initView() {
        or1Rv.setHasFixedSize(true);
        or1Rv.setNestedScrollingEnabled(false);
        or1Cf.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
                    @Override
                    public void run() {
                        super.run();
                        // After the views are unbound, or1Cf is null and the deferred request is
                        // skipped.
                        if (or1Cf == null) return;
                        pageIndex = 1;
                        presenter.getALL(pageIndex, 10,0);
                        or1Cf.finishRefresh();
                    }
                }, 1500);
            }

            @Override
            public void loadMore() {
                // Example with a total of 25: 10 rows loaded leads to a request for page 2, and so
                // on until 25 are held; after that, pulls only end and show a toast.
                if (allrows != null && allrows.size() > 0) {
                    if (allrows.size() == all_size) {
                        or1Cf.finishLoadMore();
                        ToastManager.showToast(getContext(), "已加载全部");
                    } else {
                        // Incremented before the request so that GetAll appends rather than
                        // replaces.
                        pageIndex++;
                        MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
                            @Override
                            public void run() {
                                super.run();
                                if (or1Cf == null) return;
                                presenter.getALL(pageIndex, 10,0);
                                or1Cf.finishLoadMore();
                            }
                        }, 1500);
                    }
                } else {
                    // With nothing loaded, a load-more pull starts again from page 1.
                    pageIndex = 1;
                    MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
                        @Override
                        public void run() {
                            super.run();
                            if (or1Cf == null) return;
                            presenter.getALL(pageIndex, 10,0);
                            or1Cf.finishLoadMore();
                        }
                    }, 1500);
                }
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void GetAll(OrderModel model) {
        if (model != null) {
            // Recorded even when zero, so loadMore compares against the newest total.
            all_size = model.getTotal();
            if (model.getTotal() > 0) {
                llNoOrder.setVisibility(View.GONE);
                or1Rv.setVisibility(View.VISIBLE);
                // Page 1 sets a fresh layout manager and clears old rows, so a refresh does not
                // duplicate them.
                if (pageIndex == 1) {
                    or1Rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    allrows.clear();
                }
                for (int i = 0; i < model.getRows().size(); i++) {
                    allrows.add(model.getRows().get(i));
                }
                // Only page 1 installs a new adapter; later pages notify the adapter already set.
                if (pageIndex == 1) {
                    or1Rv.setAdapter(new OrderAdapter(getActivity(), allrows,1));
                } else {
                    or1Rv.getAdapter().notifyDataSetChanged();
                }

            } else {
                // A total of zero hides the list and shows the empty layout.
                llNoOrder.setVisibility(View.VISIBLE);
                or1Rv.setVisibility(View.GONE);
            }
        } else {
            llNoOrder.setVisibility(View.VISIBLE);
            or1Rv.setVisibility(View.GONE);
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // A new presenter is made on each visibility change; setMyOrderView must come before
            // getALL so the reply reaches GetAll here.
            presenter = new MyOrderPresenter(getActivity());
            presenter.setMyOrderView(this);
            pageIndex = 1;
            presenter.getALL(pageIndex, 10,0);
        }
    }
}
