/*
 * Forwards each click on its view to DownLoadTipDialog.onViewClicked. The debouncing base ignores
 * further taps until its posted re-enable runs, so a quick double tap yields one call.
 */
package com.renberix.signage.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DownLoadTipCloseClickListener extends DebouncingOnClickListener {
  final DownLoadTipDialog_ViewBinding binding;

  final DownLoadTipDialog dialog;

  DownLoadTipCloseClickListener(DownLoadTipDialog_ViewBinding binding,
      DownLoadTipDialog dialog) {

    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
