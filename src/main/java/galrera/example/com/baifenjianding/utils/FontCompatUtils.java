/*
 * Forces the font scale back to 1 on the given Resources in place, so text sizes ignore the system
 * font setting. The same object is returned, and it is updated only when its scale differs from 1.
 */
package galrera.example.com.baifenjianding.utils;

import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * 字体大小不随系统设置变化
 */
public class FontCompatUtils {

    public static boolean shouldChangeFontScale(Configuration config) {
        return config.fontScale != 1f;
    }

    public static Resources getResources(Resources resources) {
        if (shouldChangeFontScale(resources.getConfiguration())) {
            Configuration config = new Configuration(resources.getConfiguration());
            config.fontScale = 1f;
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
        return resources;
    }
}
