/*
 * Measures and empties the app's cache, always the internal cache directory and the external one
 * only while external storage is mounted. Both walks are recursive: one sums file lengths, the
 * other deletes children before their parent. The total is shown in K, M or G with two decimals.
 */
package galrera.example.com.baifenjianding.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

public class DataCleanManager {

    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static void deleteContents(File dir) {
        // listFiles gives null for a plain file or an unreadable directory, which ends the
        // recursion. The top directory itself is kept and only its contents go.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            deleteContents(file);
            file.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null) {
            return 0;
        }
        File[] files = file.listFiles();
        if (files == null) {
            // A plain file contributes its length, and a directory contributes only the sum of its
            // children.
            return file.length();
        }
        long size = 0;
        for (File child : files) {
            size += getFolderSize(child);
        }
        return size;
    }

    private static String getFormatSize(double size) {
        double kb = size / 1024;
        // 2048 bytes gives 2.00K, 3145728 bytes gives 3.00M, and zero shows as 0.00K.
        if (kb < 1024) {
            return String.format(Locale.US, "%.2fK", kb);
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return String.format(Locale.US, "%.2fM", mb);
        }
        return String.format(Locale.US, "%.2fG", mb / 1024);
    }
}
