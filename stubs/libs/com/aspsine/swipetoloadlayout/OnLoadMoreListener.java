// Stand-in for SwipeToLoadLayout (com.aspsine:swipetoloadlayout), which no registry here serves.
package com.aspsine.swipetoloadlayout;

/** Called when a load-more starts. */
public interface OnLoadMoreListener {
    void onLoadMore();
}
