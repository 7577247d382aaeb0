package com.renberix.signage.ui.commodity.fragment;

import a.g.m.M;

import androidx.annotation.G;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Starts load-more for BookFragment once the list settles at its bottom.
 */
class BookScrollListener extends RecyclerView.OnScrollListener {
   final BookFragment fragment;

   BookScrollListener(BookFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onScrollStateChanged(@G RecyclerView recyclerView, int newState) {
      super.onScrollStateChanged(recyclerView, newState);
      // idle and unable to scroll further down: start loading more
      if(newState == RecyclerView.SCROLL_STATE_IDLE && !M.b(recyclerView, 1)){
         fragment.swipeToLoad.setLoadingMore(true);
      }

   }
}
