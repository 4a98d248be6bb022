/*
 * Shows a paged list of discount records for the status given by tag, with pull-to-refresh and
 * load-more. initView reads the tag, creates the presenter with this fragment as its view and asks
 * for page 1. The presenter answers through GetDiscount, which adds rows to allrows and switches
 * between the list and the empty layout. The refresh and load-more handlers change pageIndex and
 * request again after a 1.5 second delay. GetDiscount reads pageIndex to decide whether to restart
 * the list or extend it.
 */
package galrera.example.com.baifenjianding.ui.discountfragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import galrera.example.com.baifenjianding.BaseImpl.MyView.DiscountView;
import galrera.example.com.baifenjianding.Model.DiscountModel;
import galrera.example.com.baifenjianding.Presenter.DiscountPresenter;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.adapter.DiscountAdapter;
import galrera.example.com.baifenjianding.base.BaseFragment;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.ui.hpg.AllProjectActivity;
import galrera.example.com.baifenjianding.ui.manager.UIManager;
import galrera.example.com.baifenjianding.utils.ToastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class TooFragment extends BaseFragment implements DiscountView {


    @BindView(R.id.discount_rv)
    RecyclerView discountRv;
    @BindView(R.id.ll_no_discount)
    LinearLayout llNoDiscount;
    Unbinder unbinder;
    @BindView(R.id.discount_cf)
    PullToRefreshLayout discountCf;

    /**
     * Page number sent to the presenter; when it is 1, the response replaces the list instead of
     * extending it.
     */
    private int pageIndex = 1;
    private DiscountPresenter presenter;
    /**
     * Total record count from the last response; load-more compares the size of allrows against it
     * to know when everything is loaded.
     */
    private int all_size;
    /**
     * Rows collected over every page loaded since the last page-1 response.
     */
    private List<DiscountModel.RowsBean> allrows = new ArrayList<>();
    private int tag = 2;//1未使用 2已使用 3已过期

    /**
     * Keeps the status code in the arguments so it survives recreation; initView falls back to 2
     * when it is missing.
     */
    public static TooFragment newInstance(int tag) {
        TooFragment fragment = new TooFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tag", tag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_too;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            tag = getArguments().getInt("tag", 2);
        }
        presenter = new DiscountPresenter(getContext());
        presenter.setDiscountView(this);
        pageIndex = 1;
        presenter.GetDiscount(pageIndex, tag);


        discountRv.setLayoutManager(new LinearLayoutManager(getContext()));
        discountRv.setHasFixedSize(true);
        discountRv.setNestedScrollingEnabled(false);

        discountCf.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Runs after 1500 ms; the null check skips the request if the view was unbound in
                // the meantime, since unbind sets discountCf to null.
                MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
                    @Override
                    public void run() {
                        super.run();
                        if (discountCf == null) return;
                        pageIndex = 1;
                        presenter.GetDiscount(pageIndex, tag);
                        // The indicator is closed right after the request is issued, not when the
                        // data arrives.
                        discountCf.finishRefresh();
                    }
                }, 1500);

            }

            @Override
            public void loadMore() {

                if (allrows.size() > 0) {
                    // Example: with a total of 25 and 20 rows held, page 2 is requested; with 25
                    // of 25, the indicator closes and a toast reports that all are loaded.
                    if (allrows.size() == all_size) {
                        discountCf.finishLoadMore();
                        ToastManager.showToast(getContext(), "已加载全部");

                    } else {
                        // Incremented before the delay, so GetDiscount sees a page above 1 and
                        // appends instead of clearing.
                        pageIndex++;
                        MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
                            @Override
                            public void run() {
                                super.run();
                                if (discountCf == null) return;
                                presenter.GetDiscount(pageIndex, tag);
                                discountCf.finishLoadMore();
                            }
                        }, 1500);
                    }
                } else {
                    // With nothing loaded yet, load-more acts as a reload of page 1.
                    pageIndex = 1;
                    MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
                        @Override
                        public void run() {
                            super.run();
                            if (discountCf == null) return;
                            presenter.GetDiscount(pageIndex, tag);
                            discountCf.finishLoadMore();
                        }
                    }, 1500);
                }

            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the BindView fields from the inflated view; the Unbinder is kept so onDestroyView
        // can clear them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void GetDiscount(DiscountModel discountModel) {
        // A null model or a response with no rows shows the empty layout and hides the list,
        // whatever page was asked for.
        if (discountModel != null) {
            all_size = discountModel.getTotal();
            if (discountModel.getRows().size() > 0) {
                llNoDiscount.setVisibility(View.GONE);
                discountRv.setVisibility(View.VISIBLE);
                // Page 1 drops earlier rows so a refresh does not duplicate them.
                if (pageIndex == 1) {
                    allrows.clear();
                }

                for (int i = 0; i < discountModel.getRows().size(); i++) {
                    allrows.add(discountModel.getRows().get(i));
                }

                // A new adapter is built on every response but attached only on page 1; for later
                // pages the adapter already on the list is told its data changed.
                DiscountAdapter adapter = new DiscountAdapter(getContext(), allrows, tag, 0, new DiscountAdapter.CallBack() {
                    @Override
                    public void back(int i) {
                        //只有未使用(类型1)的"去使用"回调
                        UIManager.switcher(getContext(), AllProjectActivity.class);
                    }
                });

                if (pageIndex == 1) {
                    discountRv.setAdapter(adapter);

                } else {
                    discountRv.getAdapter().notifyDataSetChanged();
                }

            } else {
                llNoDiscount.setVisibility(View.VISIBLE);
                discountRv.setVisibility(View.GONE);

            }
        } else {
            llNoDiscount.setVisibility(View.VISIBLE);
            discountRv.setVisibility(View.GONE);

        }
    }
}
