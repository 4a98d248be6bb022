/*
 * Shows a pull-to-refresh, paged list of orders from MyOrderPresenter, requesting 10 rows at a
 * time with 2 as the final argument. initView connects the presenter and the refresh layout, then
 * asks for page 1. Later, refresh asks for page 1 again and load-more asks for the next page. The
 * presenter answers through GetAll, which either replaces or extends allrows depending on
 * pageIndex, and switches between the list and the empty layout. pageIndex, all_size and allrows
 * are shared by the listeners and GetAll, so pageIndex must be set before each request for GetAll
 * to know whether to append.
 */
package galrera.example.com.baifenjianding.ui.orderfragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class PayFragment extends BaseFragment implements MyOrderView {


    @BindView(R.id.order_rv)
    RecyclerView orderRv;
    Unbinder unbinder;
    @BindView(R.id.ll_no_order)
    LinearLayout llNoOrder;
    @BindView(R.id.order_cf)
    PullToRefreshLayout orderCf;

    private MyOrderPresenter presenter;
    /**
     * Total row count reported by the latest response; loadMore compares the size of allrows
     * against it to tell whether every page is already loaded.
     */
    private int all_size;
    /**
     * 1-based page of the latest request; GetAll reads it to choose between replacing and
     * appending rows, so each request sets it first.
     */
    private int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_payoder;
    }
    /**
     * Rows from all pages loaded so far; the adapter is built on this same list, so appending to
     * it and calling notifyDataSetChanged shows later pages.
     */
    private List<OrderModel.RowsBean> allrows = new ArrayList<>();

    @Override
    protected void initView() {
        // The presenter and its view callback must be set before the first getALL at the end of
        // this method.
        presenter = new MyOrderPresenter(getActivity());
        presenter.setMyOrderView(this);
        orderRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        orderRv.setHasFixedSize(true);
        orderRv.setNestedScrollingEnabled(false);
        orderCf.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
                    @Override
                    public void run() {
                        super.run();
                        // The runnable runs later; once onDestroyView has unbound the views,
                        // orderCf is null and this check skips the request.
                        if (orderCf == null) return;
                        pageIndex = 1;
                        presenter.getALL(pageIndex, 10,2);
                        orderCf.finishRefresh();
                    }
                }, 1500);
            }

            @Override
            public void loadMore() {
                // Example with a total of 25: after page 1 allrows holds 10, not 25, so page 2 is
                // requested; after page 3 it holds 25 and further pulls only end the spinner and
                // show a toast.
                if (allrows.size()>0){
                    if (allrows.size() == all_size) {
                        orderCf.finishLoadMore();
                        ToastManager.showToast(getContext(), "已加载全部");
                    } else {

                        // Incremented before the deferred request so that GetAll sees a page above
                        // 1 and appends instead of replacing.
                        pageIndex++;
                        MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
                            @Override
                            public void run() {
                                super.run();
                                if (orderCf == null) return;
                                presenter.getALL(pageIndex, 10,2);
                                orderCf.finishLoadMore();
                            }
                        }, 1500);
                    }
                }else {
                    // With nothing loaded yet, a load-more pull behaves like a refresh from page
                    // 1.
                    pageIndex = 1;
                    MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
                        @Override
                        public void run() {
                            super.run();
                            if (orderCf == null) return;
                            presenter.getALL(pageIndex, 10,2);
                            orderCf.finishLoadMore();
                        }
                    }, 1500);
                }

            }
        });
        pageIndex = 1;
        presenter.getALL(pageIndex,10,2);


    }

    @Override
    public void onResume() {
        super.onResume();
        // Refresh_b1 is an application-wide flag; when set, the list reloads from page 1 and the
        // flag is cleared in a runnable handed to runOnMainUi with 1500 rather than at once.
        if (MyApplication.getInstance().Refresh_b1) {
            pageIndex = 1;
            presenter.getALL(pageIndex, 10,2);
            MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
                @Override
                public void run() {
                    super.run();
                    MyApplication.getInstance().Refresh_b1 = false;
                }
            }, 1500);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets orderRv, llNoOrder and orderCf to null, which the pending runnables check before
        // touching the views.
        unbinder.unbind();
    }

    @Override
    public void GetAll(OrderModel model) {
        // A null model shows the empty layout instead of the list.
        if (model!=null) {
            all_size = model.getTotal();
            if (model.getTotal() > 0) {
                llNoOrder.setVisibility(View.GONE);
                orderRv.setVisibility(View.VISIBLE);
                // Page 1 is a fresh load, so old rows are dropped and a refresh does not duplicate
                // them.
                if(pageIndex==1){
                    allrows.clear();
                }
                for (int i = 0; i < model.getRows().size(); i++) {
                    allrows.add(model.getRows().get(i));
                }
                OrderAdapter adapter = new OrderAdapter(getActivity(), allrows, 2);
                // Only page 1 installs the new adapter; later pages notify the adapter already
                // set, which is backed by the same allrows.
                if (pageIndex == 1) {
                    orderRv.setAdapter(adapter);
                } else {
                    orderRv.getAdapter().notifyDataSetChanged();
                }

            }else{
                // A total of zero hides the list and shows the empty layout.
                llNoOrder.setVisibility(View.VISIBLE);
                orderRv.setVisibility(View.GONE);
            }
        }else{
            llNoOrder.setVisibility(View.VISIBLE);
            orderRv.setVisibility(View.GONE);
        }
    }
}
