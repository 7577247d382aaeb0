// Stand-in for SwipeToLoadLayout (com.aspsine:swipetoloadlayout), which no registry here serves.
package com.aspsine.swipetoloadlayout;

/** Told by SwipeToLoadLayout how a pull on its header or footer goes. */
public interface SwipeTrigger {
    void onPrepare();

    void onMove(int y, boolean isComplete, boolean automatic);

    void onRelease();

    void onComplete();

    void onReset();
}
