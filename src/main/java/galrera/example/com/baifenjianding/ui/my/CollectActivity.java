/*
 * Shows a paged list of NearbyModel rows fetched through MyCollectPresenter, and opens
 * AssayActivity with the appraisalId of a tapped row. onResume, pull-to-refresh and load-more all
 * request pages with GetCollect(pageIndex). The presenter answers through getNearby, which
 * replaces allrows for page 1 and appends for any later page. The adapter holds allrows itself, so
 * the list is changed in place and the adapter is notified. allSize keeps the server total, which
 * decides when load-more stops.
 */
package galrera.example.com.baifenjianding.ui.my;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import galrera.example.com.baifenjianding.BaseImpl.NearbyView;
import galrera.example.com.baifenjianding.Model.NearbyModel;
import galrera.example.com.baifenjianding.Presenter.MyCollectPresenter;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.adapter.NearbyAdapter;
import galrera.example.com.baifenjianding.base.BaseActivity;
import galrera.example.com.baifenjianding.ui.details.AssayActivity;
import galrera.example.com.baifenjianding.ui.manager.UIManager;
import galrera.example.com.baifenjianding.utils.ToastManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的收藏（鉴定所）
 */
public class CollectActivity extends BaseActivity implements NearbyView {
    private RecyclerView collectRv;
    private View llNoOrder;
    private PullToRefreshLayout collectCf;
    private NearbyAdapter adapter;
    private MyCollectPresenter presenter;
    /**
     * The adapter shares this list by reference, so it may only be changed in place and never
     * reassigned; otherwise the adapter keeps showing the old rows.
     */
    private final List<NearbyModel.RowsBean> allrows = new ArrayList<>();
    /**
     * 1-based page number of the last request; getNearby reads it to choose between replacing and
     * appending.
     */
    private int pageIndex = 1;
    /**
     * Total row count from the last response; it stays 0 until the first response arrives.
     */
    private int allSize;

    @Override
    public int getLayout() {
        return R.layout.activity_collect;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title_tv)).setText("我的收藏");
        collectRv = (RecyclerView) findViewById(R.id.collect_rv);
        llNoOrder = findViewById(R.id.ll_no_order);
        collectCf = (PullToRefreshLayout) findViewById(R.id.collect_cf);
        collectRv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new NearbyAdapter(R.layout.item_nearby, allrows);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("appraisalId", allrows.get(position).getAppraisalId());
                UIManager.switcher(context, map, AssayActivity.class);
            }
        });
        collectRv.setAdapter(adapter);
        presenter = new MyCollectPresenter(context);
        presenter.setNearbyView(this);
    }

    @Override
    public void initListen() {
        findViewById(R.id.title_finishimg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        collectCf.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                pageIndex = 1;
                presenter.GetCollect(pageIndex);
                collectCf.finishRefresh();
            }

            @Override
            public void loadMore() {
                // Stops only when rows are loaded and their count has reached the total. For
                // example, 25 loaded of a total of 25 shows the toast, while an empty list always
                // sends a new request.
                if (allrows.size() > 0 && allrows.size() >= allSize) {
                    ToastManager.showToast(context, "已加载全部");
                } else {
                    // An empty list restarts at page 1 so that getNearby clears instead of
                    // appending. Otherwise the next page is asked for, e.g. page 2 after page 1.
                    pageIndex = allrows.isEmpty() ? 1 : pageIndex + 1;
                    presenter.GetCollect(pageIndex);
                }
                // The load-more indicator is stopped right away, not when the response arrives.
                collectCf.finishLoadMore();
            }
        });
    }

    @Override
    public void iniData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume, including a return from AssayActivity, reloads page 1, which replaces the
        // whole list in getNearby.
        pageIndex = 1;
        presenter.GetCollect(pageIndex);
    }

    @Override
    public void getNearby(NearbyModel model) {
        allSize = model.getTotal();
        // pageIndex is read when the response arrives, so it must still hold the page that was
        // requested; page 1 throws away the earlier rows.
        if (pageIndex == 1) {
            allrows.clear();
        }
        allrows.addAll(model.getRows());
        adapter.notifyDataSetChanged();
        // The empty-state view and the list are always shown opposite each other.
        llNoOrder.setVisibility(allrows.isEmpty() ? View.VISIBLE : View.GONE);
        collectRv.setVisibility(allrows.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
