/*
 * Shows a paged, searchable list of nearby appraisal entries with pull-to-refresh and load-more.
 * Requests go through a NearbyPresenter, which answers through getNearby. pageIndex records which
 * page was asked for: page 1 replaces the rows in allrows, later pages append to them, and the
 * server total in all_size tells load-more when to stop. Keyboard search, becoming visible again,
 * pull-to-refresh and a city change made in AddressActivity each restart at page 1 with the
 * current keyword. The ll_nearby2 banner opens the Unicorn customer-service screen after setting
 * user info, and the city label opens the address picker.
 */
package galrera.example.com.baifenjianding.ui.frag;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import galrera.example.com.baifenjianding.BaseImpl.NearbyView;
import galrera.example.com.baifenjianding.Model.NearbyModel;
import galrera.example.com.baifenjianding.Presenter.NearbyPresenter;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.adapter.NearbyAdapter;
import galrera.example.com.baifenjianding.base.BaseFragment;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.ui.details.AssayActivity;
import galrera.example.com.baifenjianding.ui.hpg.AddressActivity;
import galrera.example.com.baifenjianding.ui.manager.UIManager;
import galrera.example.com.baifenjianding.utils.AppUtils;
import galrera.example.com.baifenjianding.utils.ToastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.qiyukf.unicorn.api.RequestCallback;
import com.qiyukf.unicorn.api.Unicorn;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NearbyFragment extends BaseFragment implements NearbyView {
    /**
     * ButterKnife fills these fields in onCreateView and sets them back to null in onDestroyView,
     * which is why the delayed tasks below check nearbyCf for null.
     */
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.ll_nearby2)
    LinearLayout llNearby2;
    @BindView(R.id.nearby_rv)
    RecyclerView nearbyRv;
    @BindView(R.id.nearby_cf)
    PullToRefreshLayout nearbyCf;
    @BindView(R.id.ll_no_order)
    LinearLayout llNoOrder;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_content)
    TextView tvContent;
    Unbinder unbinder;
    /**
     * The page to request next; 1 means start over and replace the list.
     */
    private int pageIndex = 1;
    /**
     * Rows from every page loaded since the last page-1 response. The adapter is built over this
     * list, and item clicks index into it.
     */
    private List<NearbyModel.RowsBean> allrows = new ArrayList<>();
    private NearbyPresenter presenter;
    /**
     * Set to 1 when the city label is tapped, so the next onResume refetches once and then resets
     * it to 0.
     */
    private int cityChanged = 0;
    /*总数量*/
    private int all_size;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initView() {
        // The presenter gets this fragment as its view before the first request so the reply can
        // reach getNearby. The first request asks for page 1 with whatever is in the search box.
        presenter = new NearbyPresenter(getContext());
        presenter.setNearbyView(this);
        presenter.GetNearby(pageIndex, editText.getText().toString().trim());
        tvContent.setText(Html.fromHtml("已有超过<font color='#FD8F02'>" + "12万" + "</font>用户在<font color='#FD8F02'>" + "预约前" + "</font>选择预约前咨询"));

        nearbyRv.setLayoutManager(new LinearLayoutManager(getContext()));
        nearbyRv.setHasFixedSize(true);
        nearbyRv.setNestedScrollingEnabled(false);
        // Both callbacks wait 1500 ms on the main thread before fetching. The view may have been
        // destroyed by then, hence the null check on nearbyCf.
        nearbyCf.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
                    @Override
                    public void run() {
                        super.run();
                        if (nearbyCf == null) return;
                        // A refresh always restarts at page 1, so getNearby clears allrows before
                        // adding the new rows.
                        pageIndex = 1;
                        presenter.GetNearby(pageIndex, editText.getText().toString().trim());
                        nearbyCf.finishRefresh();
                    }
                }, 1500);
            }

            @Override
            public void loadMore() {
                // Compares the rows held with the total from the last response. For example, with
                // a total of 25 and 25 rows held, loading stops with a toast; with 20 rows held,
                // the next page is requested.
                if (allrows != null && allrows.size() > 0) {
                    if (allrows.size() == all_size) {
                        nearbyCf.finishLoadMore();
                        ToastManager.showToast(getContext(), "已加载全部");
                    } else {
                        // The page number goes up at once, before the delayed request is sent.
                        pageIndex++;
                        MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
                            @Override
                            public void run() {
                                super.run();
                                if (nearbyCf == null) return;
                                presenter.GetNearby(pageIndex, editText.getText().toString().trim());
                                nearbyCf.finishLoadMore();
                            }
                        }, 1500);
                    }
                } else {
                    // With nothing loaded yet, load-more acts like a refresh and asks for page 1.
                    pageIndex = 1;
                    MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
                        @Override
                        public void run() {
                            super.run();
                            if (nearbyCf == null) return;
                            presenter.GetNearby(pageIndex, editText.getText().toString().trim());
                            nearbyCf.finishLoadMore();
                        }
                    }, 1500);
                }
            }
        });
        // 设置搜索框搜索点击事件
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false leaves other
                // editor actions to their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch();
                    return true;
                } else {
                    return false;
                }

            }
        });


    }

    /**
     * Runs a search only for a non-blank keyword: it hides the keyboard and restarts at page 1
     * with the trimmed text. A blank query does nothing, so the full list comes back only through
     * a refresh or by showing the fragment again, which clears the box.
     */
    private void performSearch() {
       /*点击搜索功能*/
        if (editText.getText().toString().trim() != null && editText.getText().toString().trim().length() > 0) {

            editText.clearFocus();
            InputMethodManager im = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(editText.getWindowToken(), 0);

            pageIndex = 1;
            presenter.GetNearby(pageIndex, editText.getText().toString().trim());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout. Binding after that fills the @BindView fields and
        // the click handler, and the returned unbinder is released in onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void getNearby(NearbyModel model) {
        if (model != null) {
            all_size = model.getTotal();
            if (model.getTotal() > 0) {
                llNoOrder.setVisibility(View.GONE);
                nearbyRv.setVisibility(View.VISIBLE);

                // Page 1 replaces the list; any other page appends to it.
                if (pageIndex == 1) {
                    allrows.clear();
                }

                for (int i = 0; i < model.getRows().size(); i++) {
                    allrows.add(model.getRows().get(i));
                }

                NearbyAdapter adapter = new NearbyAdapter(R.layout.item_nearby, allrows);
                // On page 1 the new adapter is installed. Later pages only notify the adapter
                // already attached, so it redraws.
                if (pageIndex == 1) {
                    nearbyRv.setAdapter(adapter);
                } else {
                    nearbyRv.getAdapter().notifyDataSetChanged();
                }

                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // position indexes allrows, and that row's appraisalId is passed to
                        // AssayActivity under the key appraisalId.
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("appraisalId", allrows.get(position).getAppraisalId());
                        UIManager.switcher(getContext(), map, AssayActivity.class);
                    }
                });

            } else {
                // A total of 0 shows the empty-state layout and hides the list, but leaves allrows
                // as it was.
                llNoOrder.setVisibility(View.VISIBLE);
                nearbyRv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            Log.e("NearbyFragment", "可见");
            editText.setText("");
            pageIndex = 1;
            presenter.GetNearby(pageIndex, editText.getText().toString().trim());
        } else {
            Log.e("NearbyFragment", "不可见");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The city label falls back to a fixed default when the application holds no city or an
        // empty one.
        if (MyApplication.getInstance().getCity() != null && !MyApplication.getInstance().getCity().isEmpty()) {
            tvCity.setText(MyApplication.getInstance().getCity());
        } else {
            tvCity.setText("全国");
        }
        // Refetches only on the resume that follows a tap on the city label, then clears the flag
        // so other resumes do not reload.
        if (cityChanged == 1) {
            pageIndex = 1;
            presenter.GetNearby(pageIndex, editText.getText().toString().trim());
            cityChanged = 0;
        }
    }

    @OnClick({R.id.ll_nearby2, R.id.tv_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_nearby2:
                // The customer-service screen opens only after the user info is accepted; on
                // failure or an exception nothing happens.
                Unicorn.setUserInfo(AppUtils.GetInfo("附近鉴定所", "", ""), new RequestCallback<Void>() {

                    @Override
                    public void onSuccess(Void param) {
                        Unicorn.openServiceActivity(getContext(), "示例客服", null);
                    }

                    @Override
                    public void onFailed(int code) {

                    }

                    @Override
                    public void onException(Throwable exception) {

                    }
                });
                break;
            case R.id.tv_city:
                // The flag is set before leaving, so returning to this fragment triggers the
                // reload in onResume.
                cityChanged = 1;
                UIManager.switcher(getContext(), AddressActivity.class);
                break;
            default:
                break;
        }
    }


}
