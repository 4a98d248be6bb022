// Stand-in for jwenfeng AndroidPullToRefresh (not served here): only the members this app calls.
package com.jwenfeng.library.pulltorefresh;

public interface BaseRefreshListener {
    void refresh();

    void loadMore();
}
