/*
 * Shows the user's reports as a paged list. BgPresenter fetches a page by pageIndex and answers
 * through BgDate, which adds rows to allrows (clearing it first for page 1) and records the total
 * in all_size. BgDate then either installs an adapter or refreshes the one in place; a null or
 * empty answer shows tvNoAdd instead. Pull-to-refresh and load-more schedule fetches 1500 ms later
 * on the main thread, and load-more stops once allrows holds all_size rows. Row buttons open a
 * report as a PDF or as images, or ask to delete it; back reloads from page 1.
 */
package galrera.example.com.baifenjianding.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import galrera.example.com.baifenjianding.BaseImpl.MyView.MyBgView;
import galrera.example.com.baifenjianding.Presenter.BgPresenter;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.adapter.MyBgAdapter;
import galrera.example.com.baifenjianding.base.BaseActivity;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.bean.MyBgBean;
import galrera.example.com.baifenjianding.ui.manager.Dialog_Manager;
import galrera.example.com.baifenjianding.utils.AppUtils;
import galrera.example.com.baifenjianding.utils.ToastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

//我的报告
public class MybgActivity extends BaseActivity  implements MyBgView {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.bg_recycler)
    RecyclerView bgRecycler;
    @BindView(R.id.tv_no_add)
    TextView tvNoAdd;
    @BindView(R.id.bg_cf)
    PullToRefreshLayout bgCf;
    /**
     * Created in initView; every fetch and delete goes through it, and its answers arrive in
     * BgDate and back.
     */
    private BgPresenter presenter;
    /**
     * One-based number of the page most recently requested; BgDate compares it with 1 to choose
     * between replacing the list and appending to it.
     */
    private int pageIndex = 1;
    /**
     * Rows of every page loaded so far, in arrival order; adapter positions and the row buttons
     * index into this list.
     */
    private List<MyBgBean.RowsBean>allrows=new ArrayList<>();
    /**
     * Total row count from the last non-empty answer; it stays 0 until such an answer arrives.
     */
    private int all_size;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() throws IOException {
        titleTv.setText("我的报告");
        bgRecycler.setLayoutManager(new LinearLayoutManager(context));
        bgRecycler.setHasFixedSize(true);
        bgRecycler.setNestedScrollingEnabled(false);

        presenter = new BgPresenter(context);
        presenter.setMyBgView(this);
        // The first page is requested only after setMyBgView, so BgDate has a view to receive it.
        presenter.GetBg(pageIndex);

        bgCf.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // After the delay the list restarts from page 1. finishRefresh is called right
                // after GetBg is issued, not when the answer reaches BgDate.
                MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
                    @Override
                    public void run() {
                        super.run();
                        pageIndex = 1;
                        presenter.GetBg(pageIndex);
                        bgCf.finishRefresh();
                    }
                }, 1500);
            }

            @Override
            public void loadMore() {
                // An empty list means nothing has loaded yet, so load-more fetches page 1 instead
                // of a next page.
                if (allrows.size()>0){
                    //判断是否已经全部加载完成
                    if (allrows.size()==all_size){
                        bgCf.finishLoadMore();//该方法一定要调用
                        ToastManager.showToast(context,"已加载全部");
                    }else {
                        // Example: with all_size 25 and 20 rows held, pageIndex goes from 1 to 2
                        // and page 2 is fetched; once 25 rows are held, the branch above only
                        // shows the toast.
                        pageIndex++;
                        MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
                            @Override
                            public void run() {
                                super.run();
                                presenter.GetBg(pageIndex);
                                bgCf.finishLoadMore();
                            }
                        }, 1500);
                    }
                }else {
                    pageIndex = 1;
                    MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
                        @Override
                        public void run() {
                            super.run();
                            presenter.GetBg(pageIndex);
                            bgCf.finishLoadMore();
                        }
                    }, 1500);
                }
            }
        });
    }

    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_my_bg;
    }

    @OnClick(R.id.title_finishimg)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void BgDate(MyBgBean bgBean) {
        // A null answer and a total of 0 both hide the list and show the empty label; allrows and
        // all_size keep their previous values.
        if (bgBean != null) {
            if (bgBean.getTotal() > 0) {
                all_size = bgBean.getTotal();
                bgRecycler.setVisibility(View.VISIBLE);
                tvNoAdd.setVisibility(View.GONE);
                // A page-1 answer replaces the rows, so a refresh or back does not duplicate them;
                // later pages are appended.
                if (pageIndex == 1) {
                    allrows.clear();
                }
                for (int i = 0; i < bgBean.getRows().size(); i++) {
                    allrows.add(bgBean.getRows().get(i));
                }
                // A new adapter and listener are built on every answer, but only the page-1 branch
                // below installs them; for later pages, the adapter already on the RecyclerView is
                // notified instead.
                MyBgAdapter bgAdapter=new MyBgAdapter(R.layout.item_my_bg,allrows);
                bgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                        // positions index the adapter's data, which holds every loaded page
                        switch (view.getId()) {
                            case R.id.tv_look:
                                // A non-null, non-empty reportFile opens as a PDF. Otherwise the
                                // image URLs are collected and MyImageActivity opens them, and
                                // with no images a toast says there is no report to view.
                                if (allrows.get(i).getReportFile()!=null&&!allrows.get(i).getReportFile().isEmpty()){
                                    AppUtils.openPDFInNative(context,allrows.get(i).getReportFile());
                                }else{
                                    List<String>imgList=new ArrayList<>();
                                    for (int a=0;a<allrows.get(i).getReportFileImages().size();a++){
                                        imgList.add(allrows.get(i).getReportFileImages().get(a).getUrl());
                                    }
                                    if (imgList.size()>0){
                                        Intent intent=new Intent(context,MyImageActivity.class);
                                        // The cast holds because imgList was created as an
                                        // ArrayList just above.
                                        intent.putStringArrayListExtra("imageList",(ArrayList<String>)imgList);
                                        startActivity(intent);
                                    }else{
                                        ToastManager.showToast(context,"暂无报告可查");
                                    }
                                }

                                break;
                            case R.id.tv_delete:
                                Dialog_Manager.dialog_currency(context, "是否删除此报告?", "是", "否", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The order id is read from allrows at position i when the
                                        // user confirms, not when the dialog opens.
                                        presenter.Delete(allrows.get(i).getOrderId());
                                    }
                                });
                                break;
                        }
                    }
                });
                if (pageIndex == 1) {
                    bgRecycler.setAdapter(bgAdapter);
                } else {
                    bgRecycler.getAdapter().notifyDataSetChanged();
                }
            } else {
                bgRecycler.setVisibility(View.GONE);
                tvNoAdd.setVisibility(View.VISIBLE);
            }
        } else {
            bgRecycler.setVisibility(View.GONE);
            tvNoAdd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void back() {
        // Resetting to page 1 makes BgDate clear allrows and install a fresh adapter instead of
        // appending.
        pageIndex = 1;
        presenter.GetBg(1);
    }


}
