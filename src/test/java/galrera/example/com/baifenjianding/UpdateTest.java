/*
 * Robolectric tests of the version check on the second launch. They cover a newer version being
 * offered and then downloaded once the storage permission is allowed, and a forced update that has
 * no close button. They also check that no dialog appears when the installed version already
 * matches. Before each test, statics that Robolectric keeps between tests are reset.
 */
package galrera.example.com.baifenjianding;

import android.app.Application;
import android.support.v4.content.FileProvider;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

import galrera.example.com.baifenjianding.Update.UrlConfig;
import phone.Phone;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    @Before
    public void newProcess() throws ReflectiveOperationException {
        // a fresh process; Robolectric keeps the app's statics from test to test (FileProvider's roots hold an earlier test's dirs)
        UrlConfig.isShow = false;
        // FileProvider's private cache of path roots, reached and cleared by reflection.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** The first launch only asks for the agreement; the next start checks the version. */
    private static Phone secondStart() {
        // The first start only accepts the agreement; the phone returned is a second start of the
        // same app.
        Phone.start().tap("agree_ok");
        return Phone.start();
    }

    @Test
    public void aNewerVersionIsOfferedDownloadedAndCanBeClosed() {
        Phone phone = secondStart();
        String screen = phone.screen();
        assertTrue(screen, screen.contains("[UpdateDialogFragment]"));
        assertTrue(screen, screen.contains("tv_version TextView \"发现新版本 V1.1.0\""));
        assertTrue(screen, screen.contains("修复已知问题"));
        assertTrue(screen, screen.contains("ima_cancel"));

        phone.tap("ok_btn");
        // Downloading first asks to write external storage; once it is allowed, the progress area
        // replaces the button.
        assertEquals(WRITE_EXTERNAL_STORAGE, shadowOf(phone.top()).getLastRequestedPermission().requestedPermissions[0]);
        phone.allow();
        String during = phone.screen();
        assertTrue(during, during.contains("ll_pb") && !during.contains("ok_btn"));
        phone.settle();

        // Once settled, the download is complete: the bar reads 100, the button offers install and
        // the file holds 204800 bytes.
        assertEquals(100, ((ProgressBar) phone.dialog().findViewById(R.id.new_pb)).getProgress());
        assertEquals("安装", ((TextView) phone.find("ok_btn")).getText().toString());
        assertEquals(204800, new File(phone.top().getExternalCacheDir(), "update.apk").length());

        // A normal update can be closed, which leaves the home tab showing.
        phone.tap("ima_cancel");
        assertNull(phone.dialog());
        assertTrue(phone.screen().startsWith("== MainActivity [HomePageFragment]"));
    }

    @Test
    public void aForcedUpdateDownloadsOnceThePermissionIsAllowed() {
        // Makes the release forced; finally sets it back so later tests see an optional release.
        Session.backoffice("release", "{\"constraint\":true}");
        try {
            Phone phone = secondStart();
            assertFalse(phone.screen().contains("ima_cancel"));
            phone.tap("ok_btn");
            phone.allow();
            phone.settle();
            assertEquals(204800, new File(phone.top().getExternalCacheDir(), "update.apk").length());
        } finally {
            Session.backoffice("release", "{\"constraint\":false}");
        }
    }

    @Test
    public void theCurrentVersionShowsNoDialog() {
        Application app = RuntimeEnvironment.getApplication();
        // Sets the installed version to the offered 1.1.0, so the check finds nothing newer.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.1.0";
        Phone phone = secondStart();
        assertNull(phone.dialog());
        assertFalse(phone.screen().contains("UpdateDialogFragment"));
    }
}
