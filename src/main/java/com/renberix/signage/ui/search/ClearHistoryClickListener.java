/*
 * Click handler for clearing history that passes the tapped view on to the search activity's
 * shared onViewClicked.
 */
package com.renberix.signage.ui.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClearHistoryClickListener extends DebouncingOnClickListener {
  final SearchActivity_ViewBinding binding;

  final SearchActivity activity;

  ClearHistoryClickListener(SearchActivity_ViewBinding binding, SearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // DebouncingOnClickListener drops clicks that arrive straight after one it handled, so a quick
    // double tap gets here once.
    activity.onViewClicked(view);
  }
}
