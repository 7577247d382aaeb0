/*
 * Starts a load-more on the search fragment's swipe layout once a list stops scrolling and cannot
 * move any further down.
 */
package com.renberix.signage.ui.search;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

class ArticleScrollListener extends RecyclerView.OnScrollListener {
  final SearchArticleFragment fragment;

  ArticleScrollListener(SearchArticleFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
    super.onScrollStateChanged(recyclerView, newState);
    // Both conditions must hold: a fling that is still settling is not idle, and direction 1
    // checks downward scrolling only.
    if (newState == RecyclerView.SCROLL_STATE_IDLE && !ViewCompat.canScrollVertically(recyclerView, 1)) { //到达底部
      fragment.swipeToLoad.setLoadingMore(true);
    }
  }
}
