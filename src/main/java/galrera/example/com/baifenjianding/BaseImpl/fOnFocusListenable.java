/*
 * Callback that receives a window focus change as a boolean hasFocus flag.
 */
package galrera.example.com.baifenjianding.BaseImpl;

public interface fOnFocusListenable {
    void onWindowFocusChanged(boolean hasFocus);
}
