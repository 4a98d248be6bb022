/*
 * Puts the same horizontal inset on the left and right, and the same vertical inset on the top and
 * bottom, of every item. Two neighbouring items therefore end up twice the inset apart.
 */
package galrera.example.com.baifenjianding.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontal;
    private final int vertical;

    public SpaceItemDecoration(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(horizontal, vertical, horizontal, vertical);
    }
}
