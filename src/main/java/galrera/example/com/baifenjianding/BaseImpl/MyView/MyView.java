/*
 * Callback with one no-argument method, back_order, that carries no data.
 */
package galrera.example.com.baifenjianding.BaseImpl.MyView;

public interface MyView {

    void back_order();
}
