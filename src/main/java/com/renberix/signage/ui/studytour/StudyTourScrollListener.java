/*
 * Starts the next page of the study-tour list once a scroll stops at the very end, by setting the
 * fragment's SwipeToLoadLayout to loading-more, the state whose listener the fragment registers.
 */
package com.renberix.signage.ui.studytour;

import androidx.core.view.ViewCompat;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/*
 * 下拉滑动监听
 */

class StudyTourScrollListener extends RecyclerView.OnScrollListener {

    final StudyTourFragment fragment;

    StudyTourScrollListener(StudyTourFragment f) {
        fragment = f;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // A list halted part-way, where it can still scroll downward (direction 1), is left alone.
        if(newState == RecyclerView.SCROLL_STATE_IDLE && !ViewCompat.canScrollVertically(recyclerView, 1)){
            fragment.swipeToLoad.setLoadingMore(true);
        }
    }
}
