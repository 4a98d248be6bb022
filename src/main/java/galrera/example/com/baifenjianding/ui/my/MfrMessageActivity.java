/*
 * Shows a two-tab message screen: a ViewPager holds ChatFragment and NoticeFragment, an XTabLayout
 * linked to it shows the tab labels, and the back icon finishes the activity.
 */
package galrera.example.com.baifenjianding.ui.my;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.adapter.FragmentAdapter;
import galrera.example.com.baifenjianding.base.BaseActivity;
import galrera.example.com.baifenjianding.ui.ordfrg.ChatFragment;
import galrera.example.com.baifenjianding.ui.ordfrg.NoticeFragment;

import com.androidkun.xtablayout.XTabLayout;

import java.util.Arrays;
import java.util.List;

/**
 * 消息中心：在线客服 / 系统通知
 */
public class MfrMessageActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_mfr_message;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title_tv)).setText("消息中心");
        // Fragments and titles are paired by index, so both lists must keep the same order and
        // length: position 0 is ChatFragment under the first title, and position 1 is
        // NoticeFragment under the second.
        List<Fragment> fragments = Arrays.asList(new ChatFragment(), new NoticeFragment());
        List<String> titles = Arrays.asList("在线客服", "系统通知");
        ViewPager msgVp = (ViewPager) findViewById(R.id.msg_vp);
        // The adapter is set before the tab layout is linked, so the tabs are built from the
        // adapter's titles.
        msgVp.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments, titles));
        ((XTabLayout) findViewById(R.id.msg_tab)).setupWithViewPager(msgVp);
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
