/*
 * Starts load-more for CustomFragment's list: when scrolling settles and the list cannot move any
 * further down (direction 1), it puts the fragment's swipeToLoad into loading-more; that field
 * must still be bound at this point.
 */
package com.renberix.signage.ui.commodity.fragment;

import androidx.core.view.ViewCompat;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class CustomScrollListener extends RecyclerView.OnScrollListener {
   final CustomFragment fragment;

   CustomScrollListener(CustomFragment fragment) {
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
