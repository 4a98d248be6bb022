/*
 * Shows the user's orders as four swipeable tabs, each backed by its own fragment: all orders,
 * awaiting payment, paid and finished. initView builds the titles and fragments lists side by
 * side, passes both to FragmentAdapter, and links the tab strip to the pager.
 */
package galrera.example.com.baifenjianding.ui.my;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.adapter.FragmentAdapter;
import galrera.example.com.baifenjianding.base.BaseActivity;
import galrera.example.com.baifenjianding.ui.orderfragment.AllOrderFragment;
import galrera.example.com.baifenjianding.ui.orderfragment.LoadPayFragment;
import galrera.example.com.baifenjianding.ui.orderfragment.OverFragment;
import galrera.example.com.baifenjianding.ui.orderfragment.PayFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */
public class MyOrderActivity extends BaseActivity {

    @BindView(R.id.title_finishimg)
    ImageView titleFinishimg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.order_tab)
    XTabLayout orderTab;
    @BindView(R.id.order_vp)
    ViewPager orderVp;

    /**
     * Tab titles, kept in the same order as fragments, so index i in one list labels index i in
     * the other.
     */
    List<String> titles=new ArrayList<>();
    List<Fragment> fragments=new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() throws IOException {
        titleTv.setText("我的订单");
        // The adding order here must match the fragments below, because the adapter pairs the two
        // lists by position.
        titles.add("全部");
        titles.add("待支付");
        titles.add("已支付");
        titles.add("已完成");
        fragments.add(new AllOrderFragment());
        fragments.add(new LoadPayFragment());
        fragments.add(new PayFragment());
        fragments.add(new OverFragment());
        FragmentAdapter adapter=new FragmentAdapter(getSupportFragmentManager(),fragments,titles);
        orderVp.setAdapter(adapter);
        // Opens on the first tab, the full order list.
        orderVp.setCurrentItem(0);
        // Called after the pager has its adapter, so the tab strip has pages to mirror.
        orderTab.setupWithViewPager(orderVp);
        orderTab.setAllCaps(true);
    }

    @Override
    public void initListen() {

    }

    @Override
    public void iniData() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_myorder;
    }

    @OnClick(R.id.title_finishimg)
    public void onViewClicked() {
        finish();
    }
}
