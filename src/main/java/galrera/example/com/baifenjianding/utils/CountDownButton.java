/*
 * Countdown timer that drives a TextView: each tick disables it and shows the remaining whole
 * seconds, and finishing re-enables it with retry text. The caller must call start().
 */
package galrera.example.com.baifenjianding.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码按钮倒计时，结束前不可点击
 */
public class CountDownButton extends CountDownTimer {
    private final TextView button;

    public CountDownButton(long millisInFuture, long countDownInterval, Context context, TextView button) {
        super(millisInFuture, countDownInterval);
        this.button = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        // Adding 999 rounds up, so 59001 ms remaining shows 60s rather than 59s.
        button.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setText("重新获取");
    }
}
