/*
 * Shows the list of common questions in pages of 10, with pull-to-refresh and load-more. initView
 * creates QuestionPresenter with this activity as its view and requests page 1 at once. The
 * refresh and load-more callbacks request further pages, and each answer arrives in view, which
 * replaces the list on page 1 or appends to it otherwise. The callbacks and view share pageIndex,
 * list and all_size, which together decide whether more pages remain.
 */
package galrera.example.com.baifenjianding.ui.my;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import galrera.example.com.baifenjianding.BaseImpl.QuestionView;
import galrera.example.com.baifenjianding.Presenter.QuestionPresenter;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.adapter.QuestionAdapter;
import galrera.example.com.baifenjianding.base.BaseActivity;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.bean.QuestionBean;
import galrera.example.com.baifenjianding.utils.ToastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MyQuestionActivity extends BaseActivity implements QuestionView {
    @BindView(R.id.title_finishimg)
    ImageView titleFinishimg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_xuxian)
    TextView titleXuxian;
    @BindView(R.id.myquestion_rv)
    RecyclerView myquestionRv;
    @BindView(R.id.ll_no_order)
    LinearLayout llNoOrder;
    @BindView(R.id.question_cf)
    PullToRefreshLayout questionCf;
    private QuestionPresenter presenter;
    /**
     * The page last requested; view treats 1 as a replacement and any other value as an append.
     */
    private int pageIndex = 1;
    /**
     * Rows from every page loaded so far. It is created in initView, so view must not run before
     * initView.
     */
    private List<QuestionBean.RowsBean> list;
    /**
     * Total reported by the server; it stays 0 until the first answer arrives.
     */
    private int all_size=0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() throws IOException {
        titleTv.setText("常见问题列表");
        list = new ArrayList<>();
        presenter = new QuestionPresenter(context);
        presenter.setQuestionView(this);
        // Page 1 is requested here and not in an onResume override, so returning to this screen
        // does not reload the list.
        presenter.getQuestion(pageIndex, 10);
        questionCf.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
                    @Override
                    public void run() {
                        super.run();
                        // pageIndex is reset inside the delayed task and the list is not cleared
                        // here; view clears it when page 1 arrives.
                        pageIndex = 1;
                        presenter.getQuestion(pageIndex, 10);
                        questionCf.finishRefresh();//手动进行刷新完成
                    }
                }, 1500);
            }

            @Override
            public void loadMore() {
                // For example, with a total of 15, pages 1 and 2 leave 10 + 5 = 15 rows, so the
                // next pull shows the toast and sends no request.
                if (list != null && list.size() > 0) {
                    if (list.size() == all_size) {
                        questionCf.finishLoadMore();
                        ToastManager.showToast(context, "已加载全部");
                    } else {
                        // Incremented before the delay so that both the request and view see the
                        // new page number.
                        pageIndex++;
                        MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
                            @Override
                            public void run() {
                                super.run();
                                presenter.getQuestion(pageIndex, 10);
                                questionCf.finishLoadMore();//手动进行刷新完成
                            }
                        }, 1500);
                    }
                } else {
                    // With an empty list, for example after a zero total, load more restarts from
                    // page 1.
                    pageIndex = 1;
                    MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
                        @Override
                        public void run() {
                            super.run();
                            presenter.getQuestion(pageIndex, 10);
                            questionCf.finishLoadMore();//手动进行刷新完成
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
        return R.layout.activity_my_question;
    }

    @OnClick(R.id.title_finishimg)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void view(QuestionBean bean) {
        if (bean != null) {
            // Saved even when it is zero, so loadMore compares against the newest total.
            all_size=bean.getTotal();
            if (bean.getTotal() > 0) {
                llNoOrder.setVisibility(View.GONE);
                myquestionRv.setVisibility(View.VISIBLE);
                if (pageIndex == 1) {
                    list.clear();
                }
                // Appends this page's rows in the order the server sent them.
                for (int i = 0; i < bean.getRows().size(); i++) {
                    list.add(bean.getRows().get(i));
                }
                QuestionAdapter adapter = new QuestionAdapter(context, list);
                // The layout manager and adapter are set only for the first page; later pages
                // notify the adapter that is already attached.
                if (pageIndex == 1) {
                    myquestionRv.setLayoutManager(new LinearLayoutManager(context));
                    myquestionRv.setAdapter(adapter);
                } else {
                    myquestionRv.getAdapter().notifyDataSetChanged();
                }
            } else {
                // A zero total hides the list and shows the empty-state layout.
                llNoOrder.setVisibility(View.VISIBLE);
                myquestionRv.setVisibility(View.GONE);
            }
        }
    }
}
