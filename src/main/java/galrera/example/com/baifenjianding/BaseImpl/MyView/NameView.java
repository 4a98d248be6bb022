/*
 * Callback pair: from passes a url string and an int tag, and back passes an int state.
 */
package galrera.example.com.baifenjianding.BaseImpl.MyView;

public interface NameView {
    void from(String url,int tag);

    void back(int state);
}
