/*
 * Shows a paged, pull-to-refresh list of details fetched through MyJdPresenter in pages of 10 with
 * the argument "PRIVATE" and drawn by MyJdAdapter. initView builds the presenter, requests page 1
 * and installs the refresh listener. Pull-down, and pull-up while the list is empty, empty allrows
 * and request page 1; pull-up with rows advances pageIndex. Results arrive in GetDetails, which
 * only adds rows and uses pageIndex to choose between attaching a new adapter and notifying the
 * current one.
 */
package galrera.example.com.baifenjianding.ui.ordfrg;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import galrera.example.com.baifenjianding.BaseImpl.MyView.MyJdView;
import galrera.example.com.baifenjianding.Presenter.MyJdPresenter;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.adapter.MyJdAdapter;
import galrera.example.com.baifenjianding.base.BaseFragment;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.bean.MyDetailsBean;
import galrera.example.com.baifenjianding.utils.ToastManager;

import butterknife.BindView;
import butterknife.Unbinder;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class YsJdFragment1 extends BaseFragment implements MyJdView {

    /**
     * Total from the last non-null bean; loadMore stops requesting once allrows reaches it.
     */
    private int all_size;
    @BindView(R.id.jd1_rv)
    RecyclerView jd1Rv;
    @BindView(R.id.ll_no_jd)
    LinearLayout llNoJd;
    private MyJdPresenter presenter;
    Unbinder unbinder;
    /**
     * Read by GetDetails only to choose between attaching an adapter and notifying it; clearing
     * rows is left to the callers.
     */
    private int pageIndex=1;
    @BindView(R.id.jd1_cf)
    PullToRefreshLayout jd1Cf;

    /**
     * Rows shown by the list; GetDetails never clears it, so the refresh paths must empty it
     * before asking for page 1.
     */
    List<MyDetailsBean.RowsBean> allrows=new ArrayList<>();
    @Override
    protected void initView() {
        // The presenter is created once here, so every later callback reuses it, and page 1 is
        // requested as soon as the views are ready.
        presenter=new MyJdPresenter(getActivity());
        presenter.setMyJdView(this);
        presenter.GetMyDetails(pageIndex,10,"PRIVATE");
        // allrows is emptied right after the first request call returns.
        allrows.clear();
        jd1Cf.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                pageIndex=1;
                MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable(){

                    @Override
                    public void run() {
                        super.run();
                        if (jd1Cf == null) return;
                        // Needed because GetDetails only appends; without it a refresh would show
                        // the old rows plus page 1 again.
                        allrows.clear();
                        presenter.GetMyDetails(1,10,"PRIVATE");
                        jd1Cf.finishRefresh();
                    }
                },1500);
            }

            @Override
            public void loadMore() {
                if(allrows!=null&&allrows.size()>0){
                    // E.g. total 12: page 1 gives 10 rows, a pull fetches page 2 for 12 in all,
                    // and the next pull only shows the toast.
                    if(allrows.size()==all_size){
                        jd1Cf.finishLoadMore();
                        ToastManager.showToast(getContext(),"已加载全部");
                    }else{
                        // Raised before posting so GetDetails notifies the attached adapter
                        // instead of replacing it.
                        pageIndex++;
                        MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable(){

                            @Override
                            public void run() {
                                super.run();
                                if (jd1Cf == null) return;
                                presenter.GetMyDetails(pageIndex,10,"PRIVATE");
                                jd1Cf.finishLoadMore();
                            }
                        },1500);
                    }
                }else{
                    pageIndex=1;
                    MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable(){

                        @Override
                        public void run() {
                            super.run();
                            if (jd1Cf == null) return;
                            // As in refresh, rows are cleared here because GetDetails keeps
                            // whatever allrows already holds.
                            allrows.clear();
                            presenter.GetMyDetails(pageIndex,10,"PRIVATE");
                            jd1Cf.finishLoadMore();
                        }
                    },1500);
                }
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ys_jd_fragment1;
    }



    @Override
    public void GetDetails(MyDetailsBean bean) {
        // A null bean leaves the screen unchanged; a total of zero or less swaps the list for the
        // placeholder.
        if(bean!=null){
            all_size = bean.getTotal();
            if(bean.getTotal()>0){
                jd1Rv.setVisibility(View.VISIBLE);
                llNoJd.setVisibility(View.GONE);
                for (int i = 0; i < bean.getRows().size(); i++) {
                    allrows.add(bean.getRows().get(i));
                }
                MyJdAdapter myJdAdapter=new MyJdAdapter(getActivity(),allrows);
                // Page 1 installs the layout manager and this new adapter together; later pages
                // notify the attached adapter after rows were appended.
                if(pageIndex==1){
                    jd1Rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    jd1Rv.setAdapter(myJdAdapter);
                }else{
                    jd1Rv.getAdapter().notifyDataSetChanged();
                }
            }else{
                llNoJd.setVisibility(View.VISIBLE);
                jd1Rv.setVisibility(View.GONE);
            }
        }
    }
}
