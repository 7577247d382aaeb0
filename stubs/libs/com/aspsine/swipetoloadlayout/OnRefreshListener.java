// Stand-in for SwipeToLoadLayout (com.aspsine:swipetoloadlayout), which no registry here serves.
package com.aspsine.swipetoloadlayout;

/** Called when a refresh starts. */
public interface OnRefreshListener {
    void onRefresh();
}
