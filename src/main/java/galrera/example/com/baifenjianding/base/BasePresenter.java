/*
 * Keeps the Context given to its constructor for subclasses, and each subclass must implement
 * detachView.
 */
package galrera.example.com.baifenjianding.base;

import android.content.Context;

public abstract class BasePresenter {

    protected Context context;

    protected BasePresenter(Context context) {
        this.context = context;
    }

    /**
     * 销毁view
     */
    protected abstract void detachView();
}
