/*
 * Watches the find list, and once a scroll comes to rest with no room left to scroll downward,
 * switches the fragment's swipe layout into its load-more state without any pull gesture.
 */
package com.renberix.signage.ui.homepage.fragment;

import androidx.core.view.ViewCompat;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class FindScrollListener extends RecyclerView.OnScrollListener {
    final FindFragment fragment;

    FindScrollListener(FindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        // 到达底部
        if (newState == RecyclerView.SCROLL_STATE_IDLE && !ViewCompat.canScrollVertically(recyclerView, 1)) {
            fragment.swipeToLoad.setLoadingMore(true);
        }
    }
}
