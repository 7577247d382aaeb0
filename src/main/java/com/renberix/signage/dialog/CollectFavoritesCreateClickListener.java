/*
 * Delivers debounced clicks to CollectDialog.onViewClicked with the tapped view.
 * CollectCancelClickListener calls the same method, so only the view tells the two apart.
 */
package com.renberix.signage.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CollectFavoritesCreateClickListener extends DebouncingOnClickListener {
  final CollectDialog_ViewBinding binding;

  final CollectDialog dialog;

  CollectFavoritesCreateClickListener(CollectDialog_ViewBinding binding, CollectDialog dialog) {

    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
