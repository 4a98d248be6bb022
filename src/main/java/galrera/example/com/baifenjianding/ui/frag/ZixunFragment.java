/*
 * Shows a paged list of ZixunBean rows with pull-to-refresh and load-more. initView asks the
 * presenter for page 1 with 10 rows, and the presenter answers through getReal. getReal adds the
 * rows to allrows, attaches a fresh adapter on page 1 and only notifies the existing adapter on
 * later pages. Refresh and load-more change pageIndex and send the request after a 1500 ms delay
 * on the main thread, and showing the fragment again reloads page 1. pageIndex must still hold the
 * requested page when getReal runs, because getReal uses it to decide whether to clear the list
 * and whether to attach a new adapter.
 */
package galrera.example.com.baifenjianding.ui.frag;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import galrera.example.com.baifenjianding.BaseImpl.realView;
import galrera.example.com.baifenjianding.Presenter.RealPresenter;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.adapter.ZixunAdapter;
import galrera.example.com.baifenjianding.base.BaseFragment;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.bean.ZixunBean;
import galrera.example.com.baifenjianding.utils.ToastManager;

import butterknife.BindView;
import butterknife.Unbinder;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ZixunFragment extends BaseFragment implements realView
{

    @BindView(R.id.zixun_rv)
    RecyclerView zixunRv;
    Unbinder unbinder;
    @BindView(R.id.title_finishimg)
    ImageView titleFinishimg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_xuxian)
    TextView titleXuxian;
    @BindView(R.id.zixun_cf)
    PullToRefreshLayout zixunCf;
    /**
     * 1-based page number sent to the presenter, and read again in getReal to choose between
     * replacing the rows and appending to them.
     */
    private int pageIndex = 1;
    private RealPresenter presenter;
    /**
     * Total row count from the last response. loadMore compares allrows.size() with it to tell
     * when every row has been loaded.
     */
    private int all_size;
    /**
     * Rows gathered across pages. It is handed to the adapter on page 1, and later pages only call
     * notifyDataSetChanged on that adapter.
     */
    private List<ZixunBean.RowsBean> allrows = new ArrayList<>();
    @BindView(R.id.ll_no_order)
    LinearLayout llNoOrder;
    private boolean clean_b = false;

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_zixun;
    }


    @Override
    protected void initView()
    {
        titleFinishimg.setVisibility(View.GONE);
        titleTv.setText("鉴定资讯");
        zixunRv.setHasFixedSize(true);
        zixunRv.setNestedScrollingEnabled(false);
        presenter = new RealPresenter(getContext());
        presenter.setRealView(this);
        // First load: page 1, 10 rows per page.
        presenter.getReal(pageIndex, 10);
        zixunCf.setRefreshListener(new BaseRefreshListener()
        {
            @Override
            public void refresh()
            {
                MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable()
                {
                    @Override
                    public void run()
                    {
                        super.run();
                        // ButterKnife nulls zixunCf when the bindings are cleared, so this skips
                        // the work if the view went away during the delay.
                        if (zixunCf == null) return;
                        pageIndex = 1;
                        presenter.getReal(pageIndex, 10);
                        // The spinner is closed right after the request is sent, not when the
                        // response arrives.
                        zixunCf.finishRefresh();
                    }
                }, 1500);
            }

            @Override
            public void loadMore()
            {
                // With no rows loaded yet, the else branch reloads page 1 instead of asking for a
                // next page.
                if (allrows != null && allrows.size() > 0)
                {
                    // With a total of 23 rows, three pages hold 23 rows, which equals all_size, so
                    // no request is sent. After two pages there are 20 rows, so page 3 is
                    // requested.
                    if (allrows.size() == all_size)
                    {
                        zixunCf.finishLoadMore();
                        ToastManager.showToast(getContext(), "已加载全部");
                    }
                    else
                    {
                        // The page number is raised before the delayed request, so getReal sees
                        // the new page and appends instead of clearing.
                        pageIndex++;
                        MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable()
                        {
                            @Override
                            public void run()
                            {
                                super.run();
                                if (zixunCf == null) return;
                                presenter.getReal(pageIndex, 10);
                                zixunCf.finishLoadMore();
                            }
                        }, 1500);
                    }
                }
                else
                {
                    pageIndex = 1;
                    MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable()
                    {
                        @Override
                        public void run()
                        {
                            super.run();
                            if (zixunCf == null) return;
                            presenter.getReal(pageIndex, 10);
                            zixunCf.finishLoadMore();
                        }
                    }, 1500);
                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden)
    {
        super.onHiddenChanged(hidden);
        // Coming back into view resets to page 1, and getReal then clears allrows before refilling
        // it.
        if (!hidden)
        {
            pageIndex = 1;
            presenter.getReal(pageIndex, 10);
        }

    }


    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void getReal(ZixunBean bean)
    {
        if (bean != null)
        {
            // Stored before the total is checked, so a total of 0 makes the load-more check
            // compare against 0.
            all_size = bean.getTotal();
            // A total of zero shows the empty-state layout in place of the list.
            if (bean.getTotal() > 0)
            {
                llNoOrder.setVisibility(View.GONE);
                zixunRv.setVisibility(View.VISIBLE);
                if (pageIndex == 1)
                {
                    allrows.clear();
                }
                for (int i = 0; i < bean.getRows().size(); i++)
                {
                    allrows.add(bean.getRows().get(i));
                }
                // A new adapter is built on every response, but only page 1 attaches it; later
                // pages refresh the adapter already set.
                ZixunAdapter adapter = new ZixunAdapter(R.layout.zixun_item, allrows);
                if (pageIndex == 1)
                {
                    zixunRv.setLayoutManager(new LinearLayoutManager(getContext()));
                    zixunRv.setAdapter(adapter);
                }
                else
                {
                    zixunRv.getAdapter().notifyDataSetChanged();
                }

            }
            else
            {
                llNoOrder.setVisibility(View.VISIBLE);
                zixunRv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public float getSizeInDp()
    {
        return 1080;
    }

    @Override
    public boolean isBaseOnWidth()
    {
        return true;
    }


}
