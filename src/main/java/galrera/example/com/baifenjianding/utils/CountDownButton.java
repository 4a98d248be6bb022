package galrera.example.com.baifenjianding.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

/** Counts down on a "get code" button ("60s", "59s", ...), disabled until it shows "重新获取". */
public class CountDownButton extends CountDownTimer {
    private final TextView button;

    public CountDownButton(long millisInFuture, long countDownInterval, Context context, TextView button) {
        super(millisInFuture, countDownInterval);
        this.button = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        button.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setText("重新获取");
    }
}
