/*
 * Starts load-more for the book list: once scrolling settles and the list cannot move any further
 * down (direction 1), it puts the fragment's SwipeToLoadLayout into loading-more by reading its
 * swipeToLoad field directly.
 */
package com.renberix.signage.ui.commodity.fragment;

import androidx.core.view.ViewCompat;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class BookScrollListener extends RecyclerView.OnScrollListener {
   final BookFragment fragment;

   BookScrollListener(BookFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
      super.onScrollStateChanged(recyclerView, newState);
      // idle and unable to scroll further down: start loading more
      if(newState == RecyclerView.SCROLL_STATE_IDLE && !ViewCompat.canScrollVertically(recyclerView, 1)){
         // That field must still be bound at this point, since nothing here checks it for null.
         fragment.swipeToLoad.setLoadingMore(true);
      }

   }
}
