/*
 * Bound service whose binder downloads the apk at the bean's URL with OkHttp into one fixed file
 * in the cache directory. The file is streamed to disk on OkHttp's worker thread, and results are
 * posted to the main looper. Callers bind through bindService, call start on the DownloadBinder
 * and may call stop to cancel. The running flag ties the paths together: whichever of finish,
 * failure or stop clears it first is the only one that reports, so the callback gets at most one
 * terminal event.
 */
package galrera.example.com.baifenjianding.Update;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载新版本 apk (UpdateAppBean.apkFileUrl) 到外部缓存目录, 进度回调在主线程
 */
public class DownloadService extends Service {
    /**
     * One binder per service instance, so every client bound to it shares the same call, callback
     * and running state.
     */
    private final DownloadBinder binder = new DownloadBinder();
    /**
     * Progress, size, finish and download errors go through this main-looper handler instead of
     * being called from OkHttp's thread.
     */
    private final Handler main = new Handler(Looper.getMainLooper());

    public static void bindService(Context context, ServiceConnection connection) {
        context.bindService(new Intent(context, DownloadService.class), connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public class DownloadBinder extends Binder {
        private Call call;
        private DownloadCallback callback;
        //只在主线程读写
        private boolean running;

        public void start(UpdateAppBean bean, final DownloadCallback callback) {
            this.callback = callback;
            // Falls back to the internal cache when getExternalCacheDir returns null, for example
            // when external storage is unavailable.
            File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
            // The file name is fixed, so each download overwrites the previous apk.
            final File file = new File(dir, "update.apk");
            // Set before the call is enqueued, so a failure or completion posted later finds the
            // flag already true.
            running = true;
            callback.onStart();
            // A new OkHttpClient is created for each download; the Call is kept in a field so stop
            // can cancel it.
            call = new OkHttpClient().newCall(new Request.Builder().url(bean.getApkFileUrl()).build());
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, final IOException e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (running) {
                                running = false;
                                callback.onError("下载失败" + e.getMessage());
                            }
                        }
                    });
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // Opening the FileOutputStream creates or truncates the file even before the
                    // status check. try-with-resources closes the body and both streams on every
                    // path.
                    try (ResponseBody body = response.body(); InputStream in = body.byteStream();
                         OutputStream out = new FileOutputStream(file)) {
                        // A non-2xx status becomes an IOException, so it takes the same failure
                        // path as read and write errors.
                        if (!response.isSuccessful()) {
                            throw new IOException("HTTP " + response.code());
                        }
                        // contentLength is -1 when the server sends no length. setMax then
                        // receives -1, and the loop below posts no progress.
                        final long total = body.contentLength();
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.setMax(total);
                            }
                        });
                        byte[] buf = new byte[8192];
                        long done = 0;
                        int percent = -1;
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                            done += n;
                            // Posts only when the whole percent changes. For example, with total
                            // 1,000,000 and 8192-byte reads, the first read gives 0 (differs from
                            // -1) and posts; the second, at 16,384 bytes, gives 1. That means at
                            // most 101 posts, for 0 through 100.
                            if (total > 0 && done * 100 / total != percent) {
                                percent = (int) (done * 100 / total);
                                // progress is a fraction from 0 to 1, not a percentage; total is
                                // passed along unchanged.
                                final float progress = done / (float) total;
                                main.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onProgress(progress, total);
                                    }
                                });
                            }
                        }
                    } catch (IOException e) {
                        // Calls this callback's own onFailure, so HTTP, read and write errors
                        // share the running-guarded error report. The return skips the finish
                        // post.
                        onFailure(call, e);
                        return;
                    }
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            // Does nothing if stop or a failure has already cleared running.
                            if (running) {
                                running = false;
                                // onInstallAppAndAppOnForeground runs only when onFinish returns
                                // true, and its own return value is not used.
                                if (callback.onFinish(file)) {
                                    callback.onInstallAppAndAppOnForeground(file);
                                }
                            }
                        }
                    });
                }
            });
        }

        public void stop(String msg) {
            // Does nothing when no download is running, so a repeated stop, or a stop after finish
            // or failure, reports nothing.
            if (running) {
                // Cleared before cancel, so the failure the cancelled call posts later sees
                // running false and does not report a second error.
                running = false;
                call.cancel();
                callback.onError(msg);
            }
        }
    }

    /**
     * onStart and the error from stop run on the caller's thread; all other calls arrive through
     * the main-thread handler.
     */
    public interface DownloadCallback {
        void onStart();

        void onProgress(float progress, long total);

        void setMax(long total);

        /**
         * Return true to go on to onInstallAppAndAppOnForeground with the same file.
         */
        boolean onFinish(File file);

        boolean onInstallAppAndAppOnForeground(File file);

        void onError(String msg);
    }
}
