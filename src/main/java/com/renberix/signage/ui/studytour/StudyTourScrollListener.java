package com.renberix.signage.ui.studytour;

import a.g.m.M;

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
        // Starts load-more once the list comes to rest at the bottom, because reaching it may not
        // trigger it on its own.
        if(newState == RecyclerView.SCROLL_STATE_IDLE && !M.b(recyclerView, 1)){
            fragment.swipeToLoad.setLoadingMore(true);
        }
    }
}
