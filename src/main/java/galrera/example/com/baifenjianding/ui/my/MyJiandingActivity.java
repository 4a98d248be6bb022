/*
 * Shows a paged, pull-to-refresh list of the user's appraisal records for one service type, chosen
 * by the intent extra "type". initView picks the type string and the title, creates MyJdPresenter
 * with this activity as its view, and sets up the refresh layout. onResume and the refresh and
 * load-more callbacks ask the presenter for pages of 10, and each answer comes back through
 * GetDetails. These paths share pageIndex, allrows and all_size: GetDetails treats pageIndex 1 as
 * a fresh list and any other page as an append.
 */
package galrera.example.com.baifenjianding.ui.my;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import galrera.example.com.baifenjianding.BaseImpl.MyView.MyJdView;
import galrera.example.com.baifenjianding.Presenter.MyJdPresenter;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.adapter.MyJdAdapter;
import galrera.example.com.baifenjianding.base.BaseActivity;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.bean.MyDetailsBean;
import galrera.example.com.baifenjianding.utils.ToastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MyJiandingActivity extends BaseActivity implements MyJdView {
    @BindView(R.id.title_finishimg)
    ImageView titleFinishimg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_xuxian)
    TextView titleXuxian;
    @BindView(R.id.jd_ry)
    RecyclerView jdRy;
    @BindView(R.id.ll_no_jd)
    LinearLayout llNoJd;
    @BindView(R.id.jd_rs)
    PullToRefreshLayout jdRs;
    private MyJdPresenter presenter;
    /**
     * Service type string sent with every request; initView sets it once to PRIVATE or JUDICIAL.
     */
    private String type;
    /**
     * The page last requested; 1 means the next result replaces the list instead of extending it.
     */
    private int pageIndex=1;
    /**
     * Total record count reported by the server; loadMore compares it with allrows.size() to
     * decide whether more pages remain.
     */
    private int all_size;
    /**
     * Rows from every page loaded so far, given to the adapter.
     */
    List<MyDetailsBean.RowsBean> allrows=new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() throws IOException {
        // A missing extra defaults to 1 and selects PRIVATE; any other value, such as 2, selects
        // JUDICIAL.
        int serviceType=getIntent().getIntExtra("type",1);
        if (serviceType==1){
            type="PRIVATE";
            titleTv.setText("隐私鉴定服务");
        }else {

            type="JUDICIAL";
            titleTv.setText("司法预约服务");
        }
       // onResume calls the presenter without a null check, so it must be created before onResume
       // runs.
       presenter=new MyJdPresenter(context);
       presenter.setMyJdView(this);
        jdRy.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        jdRy.setHasFixedSize(true);//提高RecyclerView效率
        jdRy.setNestedScrollingEnabled(false);//它可以禁止滚动，但是它的作用却不限于此。他真正的作用是将RecyclerView的所有item一次全部加载出来,不用滑动就可以看全了

        jdRs.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Reset before the delayed request so that GetDetails clears and rebinds the list
                // when page 1 arrives.
                pageIndex=1;
                // Runs the reload through runOnMainUi with a delay argument of 1500. finishRefresh
                // is called right after the request is issued, not when its answer arrives.
                MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
                    @Override
                    public void run() {
                        super.run();
                        allrows.clear();
                        presenter.GetMyDetails(1,10,type);
                        jdRs.finishRefresh();//手动进行刷新完成
                    }
                }, 1500);
            }

            @Override
            public void loadMore() {
                // When rows are already shown, a size equal to the total means every page is
                // loaded. For example, a total of 23 gives pages of 10, 10 and 3; after the third
                // page the size is 23, so the toast appears and no request is made.
                if (allrows!=null&&allrows.size()>0){
                    if (allrows.size()==all_size){
                        jdRs.finishLoadMore();
                        ToastManager.showToast(context,"已加载全部");
                    }else {
                        // Incremented before the delayed request so that GetDetails sees a page
                        // above 1 and appends instead of replacing.
                        pageIndex++;
                        MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
                            @Override
                            public void run() {
                                super.run();
                                presenter.GetMyDetails(pageIndex,10,type);
                                jdRs.finishLoadMore();//手动进行刷新完成
                            }
                        }, 1500);
                    }
                }else {
                    // With no rows yet, for example after an empty result, load more acts like a
                    // refresh and starts again from page 1.
                    pageIndex=1;
                    MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
                        @Override
                        public void run() {
                            super.run();
                            allrows.clear();
                            presenter.GetMyDetails(pageIndex,10,type);
                            jdRs.finishLoadMore();//手动进行刷新完成
                        }
                    }, 1500);

                }

            }
        });
    }

    @Override
    public void initListen() {

    }

    @Override
    public void iniData() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_my_jianding;
    }

    @OnClick(R.id.title_finishimg)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void GetDetails(MyDetailsBean bean) {
        // A null bean leaves the screen as it is.
        if (bean!=null){
            // Stored before the zero check so that loadMore always compares against the latest
            // total.
            all_size=bean.getTotal();
            if (bean.getTotal()>0) {
                jdRy.setVisibility(View.VISIBLE);
                llNoJd.setVisibility(View.GONE);
                if (pageIndex==1){
                    allrows.clear();
                }
                for (int i = 0; i < bean.getRows().size(); i++) {
                    allrows.add( bean.getRows().get(i));
                }

                // A new adapter is attached only for page 1; later pages only call
                // notifyDataSetChanged on the adapter already on the RecyclerView.
                MyJdAdapter myJdAdapter=new MyJdAdapter(context,allrows);
                if (pageIndex==1){
                    jdRy.setAdapter(myJdAdapter);
                }else {
                    jdRy.getAdapter().notifyDataSetChanged();
                }
            }else {
                // A total of 0 replaces the list with the empty-state layout.
                llNoJd.setVisibility(View.VISIBLE);
                jdRy.setVisibility(View.GONE);
            }
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen reloads from page 1, so the list is rebuilt rather than
        // extended.
        pageIndex=1;
        presenter.GetMyDetails(pageIndex, 10,type);
    }
}
