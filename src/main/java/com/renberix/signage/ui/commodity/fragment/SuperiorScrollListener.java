/*
 * Starts load-more for SuperiorFragment's list: after scrolling stops and the list cannot scroll
 * further down (direction 1), it switches the fragment's swipeToLoad to loading-more, so that
 * field must still be bound then.
 */
package com.renberix.signage.ui.commodity.fragment;

import androidx.core.view.ViewCompat;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class SuperiorScrollListener extends RecyclerView.OnScrollListener {
   final SuperiorFragment fragment;

   SuperiorScrollListener(SuperiorFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
      super.onScrollStateChanged(recyclerView, newState);
      // idle and unable to scroll further down: start loading more
      if(newState == RecyclerView.SCROLL_STATE_IDLE && !ViewCompat.canScrollVertically(recyclerView, 1)){
         fragment.swipeToLoad.setLoadingMore(true);
      }

   }
}
