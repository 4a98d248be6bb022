/*
 * Lets the user choose a coupon and reports the choice through an EventBus BEvent. initView reads
 * projectId, type_week, people, samplingType and the current couponId from the intent and asks the
 * presenter for matching coupons. GetDiscount fills the list and marks the row whose id equals the
 * passed-in coupon. The adapter callback keeps selectedCouponId up to date; the next button posts
 * it, the no-coupon button posts -1, and both then close the screen.
 */
package galrera.example.com.baifenjianding.ui.hpg;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import galrera.example.com.baifenjianding.BaseImpl.MyView.DiscountView;
import galrera.example.com.baifenjianding.Model.DiscountModel;
import galrera.example.com.baifenjianding.Presenter.DiscountPresenter;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.adapter.DiscountAdapter;
import galrera.example.com.baifenjianding.base.BaseActivity;
import galrera.example.com.baifenjianding.bean.BEvent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ActivityCoupon extends BaseActivity implements DiscountView {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.discount_rv)
    RecyclerView discountRv;
    @BindView(R.id.ll_no_discount)
    LinearLayout llNoDiscount;
    @BindView(R.id.tv_but_no)
    TextView tvButNo;
    private DiscountPresenter presenter;
    private List<DiscountModel.RowsBean> allrows = new ArrayList<>();
    private int pageIndex = 1;
    private int projectId;
    private int type_week;
    private int people;
    private int samplingType;
    private int couponId;//传过来的
    private int selectedCouponId = -1;//选中的
    private int all_size;
    /**
     * Index, within the response rows, of the passed-in coupon, or -1 if there is none. It is
     * given to the adapter as the starting selection.
     */
    private int currentIndex = -1;

    @Override
    public int getLayout() {
        return R.layout.activity_coupon;
    }

    @Override
    public void initView() throws IOException {
        titleTv.setText("选择优惠券");
        Intent intent = getIntent();
        if (intent != null) {
            projectId = intent.getIntExtra("projectId", 0);
            couponId = intent.getIntExtra("couponId", 0);
            type_week = intent.getIntExtra("type_week", 0);
            // When the extras are missing, people defaults to 2 and samplingType to 1.
            people = intent.getIntExtra("people", 2);
            samplingType = intent.getIntExtra("samplingType", 1);
        }
        // A couponId of 0 means no coupon was passed in, so the selection stays at -1.
        if (couponId != 0) {
            selectedCouponId = couponId;
        }
        presenter = new DiscountPresenter(context);
        presenter.setDiscountView(this);
        presenter.GetSize(pageIndex, projectId, type_week, people, samplingType);
        // The layout manager is set after the request is made, while GetDiscount later sets only
        // the adapter.
        discountRv.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.title_finishimg, R.id.but_next, R.id.tv_but_no})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finishimg:
                finish();
                break;
            case R.id.but_next:
                BEvent bEvent = new BEvent();
                // If the list was never touched, this is the passed-in coupon, or -1.
                bEvent.setCouponId(selectedCouponId);
                bEvent.setCurrentIndex(0);
                EventBus.getDefault().post(bEvent);
                finish();
                break;
            case R.id.tv_but_no:
                BEvent bEvent1 = new BEvent();
                // -1 tells the receiver that no coupon is used.
                bEvent1.setCouponId(-1);
                bEvent1.setCurrentIndex(0);
                EventBus.getDefault().post(bEvent1);
                finish();
                break;
        }
    }

    @Override
    public void GetDiscount(final DiscountModel model) {
        if (model != null) {
            all_size = model.getTotal();
            if (model.getRows().size() > 0) {
                llNoDiscount.setVisibility(View.GONE);
                discountRv.setVisibility(View.VISIBLE);
                if (pageIndex == 1) {
                    allrows.clear();
                }
                for (int i = 0; i < model.getRows().size(); i++) {
                    // Example: if couponId is 7 and the second row's id is 7, currentIndex becomes
                    // 1 and that row starts out selected.
                    if (couponId == model.getRows().get(i).getCouponId()) {
                        currentIndex = i;
                        model.getRows().get(i).selected = true;
                    }
                    allrows.add(model.getRows().get(i));
                }
                DiscountAdapter adapter = new DiscountAdapter(context, allrows, 4, currentIndex, new DiscountAdapter.CallBack() {
                    @Override
                    public void back(int positions) {
                        // A position of -1 from the adapter clears the selection.
                        if (positions != -1) {
                            // The position is looked up in this response's rows, which the
                            // callback captures through the final model.
                            selectedCouponId = model.getRows().get(positions).getCouponId();
                        } else {
                            selectedCouponId = -1;
                        }
                    }
                });
                discountRv.setAdapter(adapter);
            } else {
                llNoDiscount.setVisibility(View.VISIBLE);
                discountRv.setVisibility(View.GONE);
            }
        } else {
            llNoDiscount.setVisibility(View.VISIBLE);
            discountRv.setVisibility(View.GONE);
        }
    }
}
