// Stand-in for jwenfeng AndroidPullToRefresh (not served here): only the members this app calls.
// A plain FrameLayout around one content child, with no touch handling and no header/footer:
// autoRefresh() and autoLoadMore() stand for the pull-down and pull-up gestures.
package com.jwenfeng.library.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PullToRefreshLayout extends FrameLayout {
    private BaseRefreshListener refreshListener;
    private boolean canLoadMore = true;

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRefreshListener(BaseRefreshListener listener) {
        refreshListener = listener;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    /** Pull down: asks the listener to refresh. */
    public void autoRefresh() {
        if (refreshListener != null) {
            refreshListener.refresh();
        }
    }

    /** Pull up: asks the listener for the next page, when loading more is allowed. */
    public void autoLoadMore() {
        if (refreshListener != null && canLoadMore) {
            refreshListener.loadMore();
        }
    }

    // No refresh header or load-more footer is shown, so there is nothing to hide.
    public void finishRefresh() {
    }

    public void finishLoadMore() {
    }
}
