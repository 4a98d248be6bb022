/*
 * Process-wide registry of activities held through weak references, so an entry never keeps its
 * activity from being garbage-collected. INSTANCE is created eagerly when the class loads.
 */
package galrera.example.com.baifenjianding.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ActivityManager {
    private static final ActivityManager INSTANCE = new ActivityManager();
    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(new WeakReference<>(activity));
    }
}
