/*
 * Shows a pull-to-refresh, paged list of messages for a logged-in user, fetched through
 * MessagePresenter and delivered back to GetMessage. The presenter is created in
 * setUserVisibleHint each time the fragment becomes visible, so refresh and load-more rely on that
 * having happened first. Every request path checks login first; when the user is logged out it
 * shows a toast and switches to LoginActivity instead of loading. pageIndex tells GetMessage
 * whether to replace allrows and install a new adapter, or to append and notify the existing one.
 */
package galrera.example.com.baifenjianding.ui.ordfrg;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import galrera.example.com.baifenjianding.BaseImpl.MyView.MessageView;
import galrera.example.com.baifenjianding.Presenter.MessagePresenter;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.adapter.MessageAdapter;
import galrera.example.com.baifenjianding.base.BaseFragment;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.bean.MessageBean;
import galrera.example.com.baifenjianding.ui.login.LoginActivity;
import galrera.example.com.baifenjianding.ui.manager.UIManager;
import galrera.example.com.baifenjianding.utils.ToastManager;

import butterknife.BindView;
import butterknife.Unbinder;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class NoticeFragment extends BaseFragment implements MessageView {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    Unbinder unbinder;
    @BindView(R.id.ll_no_order)
    LinearLayout llNoOrder;
    @BindView(R.id.or1_cf)
    PullToRefreshLayout or1Cf;

    private int pageIndex = 1;
    /**
     * Total reported by the latest response; loadMore stops requesting once allrows reaches it.
     */
    private int all_size;
    private MessagePresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.notice_fragment;
    }

    /**
     * Rows from every page loaded so far; MessageAdapter receives this same list, so
     * notifyDataSetChanged shows appended rows.
     */
    private List<MessageBean.RowsBean> allrows = new ArrayList<>();

    @Override
    protected void initView() {
        recycler.setHasFixedSize(true);
        recycler.setNestedScrollingEnabled(false);
        or1Cf.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
                    @Override
                    public void run() {
                        super.run();
                        // The runnable runs later; after unbind has nulled or1Cf, the deferred
                        // request is skipped.
                        if (or1Cf == null) return;
                        // Login is checked again when the deferred work runs, so a logout in the
                        // meantime still leads to the login screen.
                        if (!MyApplication.getInstance().isLogin()) {
                            ToastManager.showToast(getContext(), "未登录");
                            UIManager.switcher(getContext(), LoginActivity.class);
                            return;
                        }
                        pageIndex = 1;
                        presenter.GetMessage(pageIndex);
                        or1Cf.finishRefresh();
                    }
                }, 1500);
            }

            @Override
            public void loadMore() {
                // If the total is 25 and allrows already holds 25, the pull only ends and shows a
                // toast; with fewer rows, the next page is requested.
                if (allrows != null && allrows.size() > 0) {
                    if (allrows.size() == all_size) {
                        or1Cf.finishLoadMore();
                        ToastManager.showToast(getContext(), "已加载全部");
                    } else {
                        // Incremented before the request so that GetMessage appends instead of
                        // replacing.
                        pageIndex++;
                        MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
                            @Override
                            public void run() {
                                super.run();
                                if (or1Cf == null) return;
                                if (!MyApplication.getInstance().isLogin()) {
                                    ToastManager.showToast(getContext(), "未登录");
                                    UIManager.switcher(getContext(), LoginActivity.class);
                                    return;
                                }
                                presenter.GetMessage(pageIndex);
                                or1Cf.finishLoadMore();
                            }
                        }, 1500);
                    }
                } else {
                    // With nothing loaded, a load-more pull starts over from page 1.
                    pageIndex = 1;
                    MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
                        @Override
                        public void run() {
                            super.run();
                            if (or1Cf == null) return;
                            if (!MyApplication.getInstance().isLogin()) {
                                ToastManager.showToast(getContext(), "未登录");
                                UIManager.switcher(getContext(), LoginActivity.class);
                                return;
                            }
                            presenter.GetMessage(pageIndex);
                            or1Cf.finishLoadMore();
                        }
                    }, 1500);
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // A new presenter replaces the previous one on each visibility change; setMessageView
            // must come before GetMessage so the reply reaches this fragment.
            presenter = new MessagePresenter(getContext());
            presenter.setMessageView(this);
            if (!MyApplication.getInstance().isLogin()) {
                ToastManager.showToast(getContext(), "未登录");
                UIManager.switcher(getContext(), LoginActivity.class);
                return;
            }
            // A visibility reload always starts from page 1, so appended pages are dropped when
            // the reply arrives.
            pageIndex = 1;
            presenter.GetMessage(pageIndex);
        }
    }

    @Override
    public void GetMessage(MessageBean bean) {
        // A null bean leaves the screen as it is.
        if (bean != null) {
            all_size = bean.getTotal();
            if (bean.getTotal() > 0) {
                recycler.setVisibility(View.VISIBLE);
                llNoOrder.setVisibility(View.GONE);
                List<MessageBean.RowsBean> rows = bean.getRows();
                if (pageIndex == 1) {
                    allrows.clear();
                }
                for (int i = 0; i < rows.size(); i++) {
                    allrows.add(rows.get(i));
                }
                // The layout manager and adapter are set only for page 1; later pages reuse them
                // and just notify.
                if (pageIndex == 1) {
                    recycler.setLayoutManager(new LinearLayoutManager(getContext()));
                    recycler.setAdapter(new MessageAdapter(R.layout.message_item, allrows));
                } else {
                    recycler.getAdapter().notifyDataSetChanged();
                }
            } else {
                // A zero total while rows are already shown keeps the current list instead of
                // switching to the empty layout.
                if (allrows.size() > 0) {
                    return;

                }
                recycler.setVisibility(View.GONE);
                llNoOrder.setVisibility(View.VISIBLE);
            }
        }

    }
}
