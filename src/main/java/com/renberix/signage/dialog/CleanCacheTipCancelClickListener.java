/*
 * Hands each click on its view to CleanCacheTipDialog.onViewClicked. The debouncing base lets one
 * click through and ignores the rest until a posted re-enable runs.
 */
package com.renberix.signage.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CleanCacheTipCancelClickListener extends DebouncingOnClickListener {
  final CleanCacheTipDialog_ViewBinding binding;

  final CleanCacheTipDialog dialog;

  CleanCacheTipCancelClickListener(CleanCacheTipDialog_ViewBinding binding,
      CleanCacheTipDialog dialog) {

    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
