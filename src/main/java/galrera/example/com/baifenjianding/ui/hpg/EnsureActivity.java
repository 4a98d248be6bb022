/*
 * A screen that only sets its title text and closes when the back image in the title bar is
 * tapped.
 */
package galrera.example.com.baifenjianding.ui.hpg;

import android.os.Bundle;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.IOException;

public class EnsureActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;

    @Override
    public void initView() throws IOException {
        titleTv.setText("鉴定保障服务");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding searches the window's views, so titleTv is found only once a layout containing
        // title_tv has been set as content.
        ButterKnife.bind(this);
    }

    @Override
    public void iniData() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_ensure;
    }

    @Override
    public void initListen() {

    }


    /**
     * Ends this activity, returning to the screen beneath it in the back stack.
     */
    @OnClick(R.id.title_finishimg)
    public void onViewClicked() {
        finish();
    }


}
