// Stand-in for SwipeToLoadLayout (com.aspsine:swipetoloadlayout), which no registry here serves.
package com.aspsine.swipetoloadlayout;

/** A refresh header: told when the refresh starts. */
public interface SwipeRefreshTrigger {
    void onRefresh();
}
