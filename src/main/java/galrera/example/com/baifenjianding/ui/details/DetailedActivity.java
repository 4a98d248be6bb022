/*
 * Lists the installment bills of one order and offers a button to pay the current one. initView
 * reads orderId from the intent and creates the presenter. Each onResume asks the presenter for
 * the bills. The GetBean callback fills the list and sets up the pay button, which opens
 * PayActivity.
 */
package galrera.example.com.baifenjianding.ui.details;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import galrera.example.com.baifenjianding.BaseImpl.MyView.DetailsView;
import galrera.example.com.baifenjianding.Presenter.OrderDetailsPresenter;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.adapter.DetailedAdapter;
import galrera.example.com.baifenjianding.base.BaseActivity;
import galrera.example.com.baifenjianding.bean.DetailedBean;
import galrera.example.com.baifenjianding.ui.manager.UIManager;
import galrera.example.com.baifenjianding.ui.pay.PayActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 分期
 */

public class DetailedActivity extends BaseActivity implements DetailsView {
    private OrderDetailsPresenter presenter;
    /**
     * 0 when the extra is missing; in that case onResume sends no request.
     */
    private int orderId;

    @Override
    public void initView() throws IOException {
        titleTv.setText("分期明细");
        fqRecycler.setLayoutManager(new LinearLayoutManager(context));
        Intent intent = getIntent();
        if (intent != null) {
            orderId = intent.getIntExtra("orderId", 0);
        }
        presenter = new OrderDetailsPresenter(context);
        presenter.setDetailsView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the bills are fetched again after returning from PayActivity.
        // The presenter must already exist from initView.
        if (orderId != 0) {
            presenter.GetBean(orderId);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_detailed;
    }

    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {

    }

    @Override
    public void GetBean(final DetailedBean bean) {
        if (bean != null) {
            // An empty bill list leaves the screen as it was, including any earlier adapter and
            // button state.
            if (bean.getData().getBillList().size() > 0) {
                // A new adapter replaces the old one on each fetch that returns bills.
                DetailedAdapter adapter = new DetailedAdapter(R.layout.item_detailed, bean.getData().getBillList());
                fqRecycler.setAdapter(adapter);
                // Only a positive current bill id shows the pay button; 0 or below hides it.
                if (bean.getData().getCurrentBillId() > 0) {
                    butNext.setVisibility(View.VISIBLE);
                } else {
                    butNext.setVisibility(View.GONE);
                }
                // The listener is set even when the button is hidden. It sends the order id,
                // currentPayCost as money, and type 1 to PayActivity.
                butNext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Map<String, Object> map = new HashMap<String, Object>();
                        map.put("orderId",bean.getData().getOrderId());
                        map.put("money", bean.getData().getCurrentPayCost());
                        map.put("type", 1);
                        UIManager.switcher(context,map,PayActivity.class);
                    }
                });
            }

        }
    }

    @OnClick(R.id.title_finishimg)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finishimg:
                finish();
                break;

        }
    }

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.fq_recycler)
    RecyclerView fqRecycler;
    @BindView(R.id.but_next)
    TextView butNext;
}
