/*
 * Shows a paged list of "JUDICIAL" details fetched through MyJdPresenter, ten rows per request.
 * initView wires the presenter and the pull-to-refresh callbacks, and each answer arrives in
 * GetDetails, which appends rows to allrows and switches between the list and the empty-state
 * layout. pageIndex and all_size are shared between the callbacks and GetDetails: the callbacks
 * use them to pick the next page and to detect the end, and GetDetails uses pageIndex to decide
 * whether to create the adapter or only notify it.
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

public class YsJdFragment2 extends BaseFragment implements MyJdView {


    @BindView(R.id.jd2_rv)
    RecyclerView jd2Rv;
    @BindView(R.id.jd2_cf)
    PullToRefreshLayout jd2Cf; //刷新加载
    @BindView(R.id.ll_no_jd)
    LinearLayout llNoJd;  //没有鉴定单时显示的布局
    Unbinder unbinder;
    private MyJdPresenter presenter;
    /**
     * Page number of the last request; GetDetails reads it to tell a first page from an appended
     * one.
     */
    private int pageIndex = 1;  //当前页数
    /**
     * Total reported by the last answer, compared with allrows.size() to detect the last page.
     */
    private int all_size;  //总数大小
    /**
     * Rows accumulated across pages; cleared before each page-1 request so a reload does not
     * duplicate them.
     */
    List<MyDetailsBean.RowsBean> allrows = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ys_jd_fragment2;
    }

    @Override
    protected void initView() {
        presenter = new MyJdPresenter(getActivity());
        presenter.setMyJdView(this);
        //获取鉴定单
        allrows.clear();
        presenter.GetMyDetails(pageIndex,10,"JUDICIAL");
        //刷新加载更多
        jd2Cf.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Reset before the delayed request so that GetDetails sees page 1 and installs a
                // fresh adapter.
                pageIndex = 1;
                MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
                    @Override
                    public void run() {
                        super.run();
                        // The view may have been unbound during the delay, which leaves jd2Cf
                        // null.
                        if (jd2Cf == null) return;
                        allrows.clear();
                        presenter.GetMyDetails(1,10,"JUDICIAL");
                        jd2Cf.finishRefresh();
                    }
                }, 1500);
            }

            @Override
            public void loadMore() {
                //判断是否还有下一页 已加载数量跟总数相比
                if(allrows==null||allrows.size()<=0){
                   pageIndex = 1;  //设置为第一页
                    MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
                        @Override
                        public void run() {
                            super.run();
                            if (jd2Cf == null) return;
                            allrows.clear();
                            presenter.GetMyDetails(pageIndex,10,"JUDICIAL");
                            jd2Cf.finishLoadMore();
                        }
                    }, 1500);
                }else{
                    // Example: with a total of 25, pages of 10 give 10, then 20, then 25 rows; at
                    // 25 the count equals all_size, so only the toast is shown and no request is
                    // made.
                    if(allrows.size()==all_size){
                        jd2Cf.finishLoadMore();
                        ToastManager.showToast(getContext(),"已加载全部");
                    }else{
                        pageIndex = pageIndex +1;
                        MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
                            @Override
                            public void run() {
                                super.run();
                                if (jd2Cf == null) return;
                                presenter.GetMyDetails(pageIndex,10,"JUDICIAL");
                                jd2Cf.finishLoadMore();
                            }
                        }, 1500);
                    }
                }
            }
        });
    }

    @Override
    public void GetDetails(MyDetailsBean bean) {
        if(bean!=null){
            all_size = bean.getTotal();  //获取总数大小
            //判断是否有数据
            if(bean.getTotal()>0){
                jd2Rv.setVisibility(View.VISIBLE);
                llNoJd.setVisibility(View.GONE);
                //添加所有的数据到集合控件里面
                for (int i =0;i<bean.getRows().size();i++){
                    allrows.add(bean.getRows().get(i));
                }
                MyJdAdapter adapter = new MyJdAdapter(getActivity(),allrows);
                // Page 1 sets the layout manager and a new adapter over allrows; later pages only
                // notify the adapter that is already attached.
                if(pageIndex==1){
                    jd2Rv.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
                    jd2Rv.setAdapter(adapter);
                }else{
                    jd2Rv.getAdapter().notifyDataSetChanged();
                }
            }else{
                llNoJd.setVisibility(View.VISIBLE);
                jd2Rv.setVisibility(View.GONE);
            }
        }
    }
}
