/*
 * Hex colour strings kept as constants, each named after its own value.
 */
package galrera.example.com.baifenjianding.utils;

public class ColorString {
    public static final String c_333333 = "#333333";
    public static final String c_3D5DE9 = "#3D5DE9";
}
