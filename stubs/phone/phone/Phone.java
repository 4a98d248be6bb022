// Stand-in for the phone (device, screen and finger): it starts the server stand-in, launches the manifest's launcher
// activity under Robolectric and drives the app the way a user does. The start command (README) and the tests use it.
package phone;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;
import galrera.example.com.baifenjianding.MainActivity;
import galrera.example.com.baifenjianding.Net.RetrofitNew;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import server.ApiServer;

import static org.robolectric.Shadows.shadowOf;

public class Phone {
    /** The server stand-in started by this JVM, if any. */
    public static ApiServer server;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<ShadowActivity.PermissionsRequest> answered = new ArrayList<>();

    /**
     * Starts the server stand-in once per JVM and points the app at it (the setting api.url). The device's VM is
     * Dalvik, as on a phone: Retrofit then delivers its callbacks on the main thread.
     */
    public static String server() {
        System.setProperty("java.vm.name", "Dalvik");
        if (System.getProperty("api.url") == null) {
            server = ApiServer.start(0);
            System.setProperty("api.url", server.url());
        }
        return System.getProperty("api.url");
    }

    /** Launches the launcher activity, as tapping the app's icon does. */
    public static Phone start() {
        server();
        services();
        Phone phone = new Phone();
        phone.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        phone.settle();
        return phone;
    }

    /** The device runs the manifest's services: binding one hands back its binder. */
    private static void services() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            for (ServiceInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services) {
                Class<? extends Service> cls = Class.forName(info.name).asSubclass(Service.class);
                shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, cls), Robolectric.setupService(cls).onBind(null));
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    private void launch(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            for (int i = 0; i < stack.size(); i++) {
                // Only MainActivity is brought back, and the activities above it are finished. Any
                // other class gets a new instance, whatever its launch mode or intent flags.
                if (cls == MainActivity.class && stack.get(i).get() instanceof MainActivity) {
                    while (stack.size() > i + 1) {
                        stack.remove(stack.size() - 1).pause().stop().destroy();
                    }
                    stack.get(i).newIntent(intent).restart().resume().windowFocusChanged(true);
                    return;
                }
            }
            if (!stack.isEmpty()) {
                stack.get(stack.size() - 1).pause().windowFocusChanged(false).stop();
            }
            stack.add(Robolectric.buildActivity(cls, intent).setup().windowFocusChanged(true));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper, waits for HTTP calls in flight, follows started and finished activities. */
    public void settle() {
        // Stops after three idle rounds in a row, or after 3000 rounds (30 s of looper time at 10
        // ms a round), busy or not.
        for (int quiet = 0, i = 0; quiet < 3 && i < 3000; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            boolean busy = false;
            for (Thread t : Thread.getAllStackTraces().keySet()) {
                // a call runs on a thread named after its URL; a new dispatcher thread not parked yet is about to take one
                busy |= t.getName().startsWith("OkHttp http") || t.getName().equals("OkHttp Dispatcher")
                        && t.getState() != Thread.State.TIMED_WAITING && t.getState() != Thread.State.WAITING;
            }
            busy |= sharedClientCalls() > 0;
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                launch(next);
                busy = true;
            } else if (next != null) {
                System.out.println("(intent " + next.getAction() + " " + next.getDataString() + ")");
            }
            if (stack.size() > 1 && top().isFinishing()) {
                stack.remove(stack.size() - 1).pause().stop().destroy();
                stack.get(stack.size() - 1).restart().resume().windowFocusChanged(true);
                busy = true;
            }
            quiet = busy ? 0 : quiet + 1;
            sleep();
        }
    }

    /** Calls in flight on the client RetrofitNew keeps (its idle dispatcher threads are reused, so names don't tell). */
    private static int sharedClientCalls() {
        try {
            Field field = RetrofitNew.class.getDeclaredField("retrofit");
            field.setAccessible(true);
            Retrofit retrofit = (Retrofit) field.get(null);
            return retrofit == null ? 0 : ((OkHttpClient) retrofit.callFactory()).dispatcher().runningCallsCount();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets time pass (delayed posts, countdowns) in steps, settling after each. */
    public void wait(int millis) {
        for (int t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            settle();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The open dialog of the top activity, if any (the latest shown). */
    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Context owner = shown.get(i).getContext();
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            if (shown.get(i).isShowing() && (owner == top() || !(owner instanceof Activity))) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** The shown view with this id name: an open dialog's first, then the top activity's. */
    public View find(String id) {
        View v = dialog() == null ? null : find(dialog().getWindow().getDecorView(), id);
        v = v != null ? v : find(top().getWindow().getDecorView(), id);
        if (v == null) {
            throw new IllegalArgumentException("no shown view " + id + "\n" + screen());
        }
        return v;
    }

    static View find(View v, String id) {
        if (!onScreen(v)) {
            return null;
        }
        if (id.equals(name(v))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Shown, and not a pager's neighbour page. */
    private static boolean onScreen(View v) {
        return v.isShown() && !offScreen(v);
    }

    /** Of a ViewPager only the page at its current item is on screen; the neighbours it keeps alive are not. */
    private static boolean offScreen(View v) {
        if (!(v.getParent() instanceof ViewPager || v.getParent() instanceof VerticalViewPager)) {
            return false;
        }
        try {
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            Field position = lp.getClass().getDeclaredField("position");
            position.setAccessible(true);
            int current = (int) v.getParent().getClass().getMethod("getCurrentItem").invoke(v.getParent());
            return !lp.getClass().getField("isDecor").getBoolean(lp) && position.getInt(lp) != current;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static String name(View v) {
        try {
            return v.getId() == View.NO_ID ? null : v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    public void tap(String id) {
        click(find(id));
    }

    private void click(View v) {
        if (!v.isEnabled()) {
            System.out.println("(" + name(v) + " is disabled)");
            return;
        }
        // A real finger always sends touch events. Here performClick comes first, and touches go
        // only to views with a touch listener or views that handle no click.
        if (touchListened(v) || !v.performClick()) {
            float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
            v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
            v.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        }
        settle();
    }

    /** A finger reaches a view's touch listener (the draggable chat icons) and never its click listener. */
    private static boolean touchListened(View v) {
        try {
            Field info = View.class.getDeclaredField("mListenerInfo");
            info.setAccessible(true);
            Object listeners = info.get(v);
            if (listeners == null) return false;
            Field touch = listeners.getClass().getDeclaredField("mOnTouchListener");
            touch.setAccessible(true);
            return touch.get(listeners) != null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The whole text is set in one call, so no key events or keyboard input reach the view.
     */
    public void type(String id, String text) {
        ((EditText) find(id)).setText(text);
        settle();
    }

    /** Pull down (refresh) on a PullToRefreshLayout. */
    public void pull(String id) {
        ((PullToRefreshLayout) find(id)).autoRefresh();
        settle();
    }

    /** Pull up (load more) on a PullToRefreshLayout. */
    public void more(String id) {
        ((PullToRefreshLayout) find(id)).autoLoadMore();
        settle();
    }

    /** Swipes a ViewPager, banner or VerticalViewPager to page n. */
    public void swipe(String id, int n) {
        View v = find(id);
        if (v instanceof VerticalViewPager) {
            ((VerticalViewPager) v).setCurrentItem(n);
        } else {
            ((ViewPager) v).setCurrentItem(n);
        }
        settle();
    }

    /** A finger drag on a view: down at its centre, ten moves, up dx, dy away. */
    public void drag(String id, float dx, float dy) {
        View v = find(id);
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(0, i * 10, MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(0, 110, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        settle();
    }

    /** The keyboard's search key on an EditText. */
    public void search(String id) {
        ((EditText) find(id)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    /**
     * Allow or deny: answers the top activity's pending permission request (a fragment's too: the activity hands the
     * result on to it). It doesn't settle, so what shows at once can be read; the next command settles.
     */
    public void allow() {
        answer(true);
    }

    public void deny() {
        answer(false);
    }

    private void answer(boolean allow) {
        ShadowActivity.PermissionsRequest ask = shadowOf(top()).getLastRequestedPermission();
        if (ask == null || answered.contains(ask)) {
            throw new IllegalStateException("no permission request pending");
        }
        answered.add(ask);
        int[] results = new int[ask.requestedPermissions.length];
        if (allow) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ask.requestedPermissions);
        } else {
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(ask.requestedPermissions);
            Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        // as the system's permission screen answers: the activity's pending request ends, its result goes where asked
        Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", ask.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        shadowOf(top()).internalCallDispatchActivityResult("@android:requestPermissions:", ask.requestCode, Activity.RESULT_OK, answer);
    }

    /** Hands a small picture back to the top activity's pending GET_CONTENT request, as a gallery does. */
    public void pick() {
        ShadowActivity.IntentForResult asked = shadowOf(top()).getNextStartedActivityForResult();
        if (asked == null || !Intent.ACTION_GET_CONTENT.equals(asked.intent.getAction())) {
            throw new IllegalStateException("no image request pending");
        }
        // Always the same blank 40×30 PNG, handed back as a file: URI rather than the content: URI
        // a gallery gives.
        File file = new File(top().getFilesDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(top()).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        settle();
    }

    public View row(String list, int n) {
        View v = find(list);
        if (v instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) v;
            rv.scrollToPosition(n);
            settle();
            return rv.findViewHolderForAdapterPosition(n).itemView;
        }
        if (!(v instanceof AdapterView)) {
            return ((ViewGroup) v).getChildAt(n);
        }
        AdapterView<?> av = (AdapterView<?>) v;
        av.setSelection(n);
        settle();
        return av.getChildAt(n - av.getFirstVisiblePosition());
    }

    public void row(String list, int n, String child) {
        View row = row(list, n);
        if (child != null) {
            click(find(row, child));
        } else if (find(list) instanceof AdapterView) {
            AdapterView<?> av = (AdapterView<?>) find(list);
            av.performItemClick(row, n, av.getItemIdAtPosition(n));
            settle();
        } else {
            click(row);
        }
    }

    public void back() {
        // A shown dialog never gets this back press; it goes straight to the top activity's
        // onBackPressed, with no key event.
        top().onBackPressed();
        settle();
    }

    /** The top activity, its shown fragments, every shown view with an id, list rows, the open dialog, the latest toast. */
    public String screen() {
        StringBuilder out = new StringBuilder("== ").append(top().getClass().getSimpleName());
        if (top() instanceof FragmentActivity && ((FragmentActivity) top()).getSupportFragmentManager().getFragments() != null) {
            for (Fragment f : ((FragmentActivity) top()).getSupportFragmentManager().getFragments()) {
                if (f != null && f.isVisible() && !offScreen(f.getView())) {
                    out.append(" [").append(f.getClass().getSimpleName()).append(']');
                }
            }
        }
        out.append('\n');
        dump(top().getWindow().getDecorView(), out, "");
        if (dialog() != null) {
            out.append("-- dialog\n");
            dump(dialog().getWindow().getDecorView(), out, "");
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            out.append("-- toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        return out.toString();
    }

    private static void dump(View v, StringBuilder out, String indent) {
        if (!onScreen(v)) {
            return;
        }
        String name = name(v);
        if (name != null && !name.startsWith("action_bar") && !"content".equals(name)) {
            out.append(indent).append(name).append(' ').append(v.getClass().getSimpleName().replace("AppCompat", ""));
            if (v instanceof TextView) {
                TextView tv = (TextView) v;
                out.append(" \"").append(tv.getText().length() > 0 || tv.getHint() == null ? tv.getText() : "hint: " + tv.getHint()).append('"');
            }
            out.append('\n');
        }
        if (v instanceof RecyclerView || v instanceof AdapterView) {
            ViewGroup list = (ViewGroup) v;
            for (int i = 0; i < list.getChildCount(); i++) {
                StringBuilder row = new StringBuilder();
                texts(list.getChildAt(i), row);
                out.append(indent).append("  [").append(i).append("]").append(row).append('\n');
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), out, name == null ? indent : indent + "  ");
            }
        }
    }

    private static void texts(View v, StringBuilder row) {
        if (!onScreen(v)) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            row.append(' ').append(name(v)).append("=").append(((TextView) v).getText());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), row);
            }
        }
    }
}
