/*
 * Null, empty and whitespace-only strings all count as empty.
 */
package galrera.example.com.baifenjianding.utils;

public class SaveUtils {
    public static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
