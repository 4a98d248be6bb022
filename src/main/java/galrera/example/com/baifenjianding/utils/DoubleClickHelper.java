/*
 * A single static timestamp serves every caller. Rejected clicks leave it unchanged, so taps keep
 * failing only until 500 ms after the last accepted one.
 */
package galrera.example.com.baifenjianding.utils;

/**
 * 防止重复点击：500 毫秒内再次点击返回 true
 */
public class DoubleClickHelper {
    private static final long INTERVAL = 500;
    private static long lastClick;

    public static boolean isOnDoubleClick() {
        long now = System.currentTimeMillis();
        if (now - lastClick < INTERVAL) {
            return true;
        }
        lastClick = now;
        return false;
    }
}
