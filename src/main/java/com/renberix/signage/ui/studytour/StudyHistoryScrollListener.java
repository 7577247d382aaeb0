/*
 * Asks for more history rows when a scroll comes to rest at the end of the list, by setting the
 * fragment's swipeToLoad into loading-more state.
 */
package com.renberix.signage.ui.studytour;

import androidx.core.view.ViewCompat;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/*
 * 下拉滑动监听
 */

class StudyHistoryScrollListener extends RecyclerView.OnScrollListener {

    final StudyHistoryFragment fragment;

    StudyHistoryScrollListener(StudyHistoryFragment f) {
        fragment = f;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Direction 1 is downward, and canScrollVertically turns false only once no content
        // remains below, so a list stopped part-way changes nothing.
        if(newState == RecyclerView.SCROLL_STATE_IDLE && !ViewCompat.canScrollVertically(recyclerView, 1)){
            fragment.swipeToLoad.setLoadingMore(true);
        }
    }
}
