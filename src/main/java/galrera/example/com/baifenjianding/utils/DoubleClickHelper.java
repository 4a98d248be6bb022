package galrera.example.com.baifenjianding.utils;

/** True when called again within 500 ms of the last accepted click. */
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
