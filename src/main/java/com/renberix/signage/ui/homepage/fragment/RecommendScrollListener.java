package com.renberix.signage.ui.homepage.fragment;

import a.g.m.M;

import androidx.annotation.G;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Starts load-more when scrolling stops with no room left to scroll down.
 */
class RecommendScrollListener extends RecyclerView.OnScrollListener {
    final RecommendFragment fragment;

    RecommendScrollListener(RecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(@G RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        // 到达底部
        if (newState == RecyclerView.SCROLL_STATE_IDLE && !M.b(recyclerView, 1)) {
            fragment.swipeToLoad.setLoadingMore(true);
        }
    }
}
