/*
 * Starts the system package installer for a downloaded apk, from either a Fragment or an Activity.
 * Both paths share one intent builder.
 */
package galrera.example.com.baifenjianding.Update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import java.io.File;

/**
 * 安装下载好的 apk (经 UpdateFileProvider, authority = 包名 + ".fileProvider")
 */
public class AppUpdateUtils {

    public static void installApp(Fragment fragment, File file) {
        // fragment.getContext() is null when the fragment is not attached, so this must be called
        // while it is attached.
        fragment.startActivity(installIntent(fragment.getContext(), file));
    }

    public static void installApp(Activity activity, File file) {
        activity.startActivity(installIntent(activity, file));
    }

    private static Intent installIntent(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Uses a content URI from UpdateFileProvider rather than a file URI. The authority string
        // must match the provider declared for this package.
        intent.setDataAndType(UpdateFileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file),
                "application/vnd.android.package-archive");
        // Gives the installer temporary read access to the content URI; without it, the installer
        // could not open the file.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
