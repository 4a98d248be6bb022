/*
 * Builds, without starting, a one-second countdown that writes the remaining time into a TextView
 * as hours:minutes:seconds and ends on 00:00:00.
 */
package galrera.example.com.baifenjianding.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Locale;

public class TimeDown {
    //时:分:秒倒计时，由调用方 start()
    public static CountDownTimer DownTime(long millis, final TextView textView, Context context) {
        return new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 999 ms rounds up, so the last second shows 00:00:01 rather than zero.
                textView.setText(format((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                textView.setText(format(0));
            }
        };
    }

    private static String format(long seconds) {
        // Hours are not wrapped, so 90061 seconds shows 25:01:01.
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
