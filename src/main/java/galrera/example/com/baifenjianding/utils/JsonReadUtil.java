/*
 * Reads a whole asset file as UTF-8 text through an 8 KB buffer, decoding only once all bytes are
 * in so multi-byte characters split across reads stay intact. Any I/O error is logged and gives an
 * empty string.
 */
package galrera.example.com.baifenjianding.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class JsonReadUtil {
    public static String getJsonStr(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
