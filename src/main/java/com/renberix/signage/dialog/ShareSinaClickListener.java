package com.renberix.signage.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends clicks to ShareDialog.onViewClicked; the debouncing base drops rapid repeat taps.
 */
class ShareSinaClickListener extends DebouncingOnClickListener {
  final ShareDialog_ViewBinding binding;

  final ShareDialog dialog;

  ShareSinaClickListener(ShareDialog_ViewBinding binding, ShareDialog dialog) {

    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    // Runs only for clicks the debouncing base lets through; the clicked view goes to the dialog
    // unchanged.
    dialog.onViewClicked(view);
  }
}
