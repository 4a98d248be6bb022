/*
 * Shows coupons in three tabs. Each tab is a TooFragment created with tag 1, 2 or 3, paged by a
 * ViewPager and labelled by an XTabLayout linked to it. The back icon finishes the activity.
 */
package galrera.example.com.baifenjianding.ui.my;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.adapter.FragmentAdapter;
import galrera.example.com.baifenjianding.base.BaseActivity;
import galrera.example.com.baifenjianding.ui.discountfragment.TooFragment;

import com.androidkun.xtablayout.XTabLayout;

import java.util.Arrays;
import java.util.List;

/**
 * 我的优惠券: 未使用 / 已使用 / 已过期 (tag 1 / 2 / 3)
 */
public class MyDiscountActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_my_discount;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title_tv)).setText("我的优惠券");
        // Fragment order and the title list below are matched by index, so reordering one means
        // reordering the other in the same way.
        List<Fragment> fragments = Arrays.asList(TooFragment.newInstance(1), TooFragment.newInstance(2),
                TooFragment.newInstance(3));
        ViewPager vp = (ViewPager) findViewById(R.id.discount_vp);
        vp.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments, Arrays.asList("未使用", "已使用", "已过期")));
        ((XTabLayout) findViewById(R.id.discount_tab)).setupWithViewPager(vp);
    }

    @Override
    public void initListen() {
        findViewById(R.id.title_finishimg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void iniData() {

    }
}
