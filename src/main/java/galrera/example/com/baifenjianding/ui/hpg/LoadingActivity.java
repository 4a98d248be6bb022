/*
 * Animates a circular progress view from 1 to 100 on a background thread and shows a toast when
 * the wait ends. The loop takes about 100 × 20 ms, roughly two seconds. The toast is scheduled
 * through MyApplication.runOnMainUi with a delay argument of 2500.
 */
package galrera.example.com.baifenjianding.ui.hpg;

import android.os.Bundle;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.base.BaseActivity;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.ui.view.CircleProgressView;
import galrera.example.com.baifenjianding.utils.ToastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.IOException;

/**
 * 动画进度条
 */
public class LoadingActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.iv_load)
    CircleProgressView ivLoad;

    @Override
    public void initView() throws IOException {
        titleTv.setText("提交中");

        // A separate thread keeps the 20 ms sleeps off the thread that runs initView.
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 1; i <= 100; i++) {
                    ivLoad.setProgress(i);
                    try {
                        Thread.sleep(20);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();

        // The toast does not wait for the loop to finish; the two are lined up only by their
        // timings.
        MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable(){
            @Override
            public void run() {
                super.run();

                ToastManager.showToast(context,"加载完成");

            }
        },2500);




    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void iniData() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_loading;
    }

    @Override
    public void initListen() {

    }


    @OnClick(R.id.title_finishimg)
    public void onViewClicked() {
    }
}
