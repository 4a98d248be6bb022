/*
 * Shrinks a photo by power-of-two sampling and writes it as an 80-quality JPEG into the app cache
 * directory, returning the new file's path.
 */
package galrera.example.com.baifenjianding.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import galrera.example.com.baifenjianding.base.MyApplication;

public class ImageUtils {
    private static final int MAX_SIDE = 1280;

    //压缩后存到缓存目录，失败时返回原路径
    public static String compressImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // The first decode only reads bounds. The sample then doubles while the longer side is
        // still above 1280: for 4000 px, 4000/2 = 2000 is too big and 4000/4 = 1000 fits, so the
        // sample is 4.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        // The millisecond timestamp keeps each output file separate. The bitmap is recycled in
        // finally whether or not the write succeeds.
        File out = new File(MyApplication.getContext().getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            return out.getPath();
        } catch (IOException e) {
            e.printStackTrace();
            return path;
        } finally {
            bitmap.recycle();
        }
    }
}
