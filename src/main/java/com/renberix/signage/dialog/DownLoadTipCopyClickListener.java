package com.renberix.signage.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends clicks on the copy button to DownLoadTipDialog.onViewClicked; the debouncing base drops
 * rapid repeat taps.
 */
class DownLoadTipCopyClickListener extends DebouncingOnClickListener {
  final DownLoadTipDialog_ViewBinding binding;

  final DownLoadTipDialog dialog;

  DownLoadTipCopyClickListener(DownLoadTipDialog_ViewBinding binding, DownLoadTipDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    // The debounce is shared across listeners, so a close tap right after copy can be dropped too.
    dialog.onViewClicked(view);
  }
}
