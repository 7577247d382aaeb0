// Stand-in for SwipeToLoadLayout (com.aspsine:swipetoloadlayout), which no registry here serves.
package com.aspsine.swipetoloadlayout;

/** A load-more footer: told when the load-more starts. */
public interface SwipeLoadMoreTrigger {
    void onLoadMore();
}
