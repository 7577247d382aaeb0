/*
 * Sends debounced clicks to CancellationTipDialog.onViewClicked and hands over the clicked view
 * itself. A second tap that arrives before the debouncing base re-enables clicks is ignored.
 */
package com.renberix.signage.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancellationTipConfirmClickListener extends DebouncingOnClickListener {
  final CancellationTipDialog_ViewBinding binding;

  final CancellationTipDialog dialog;

  CancellationTipConfirmClickListener(CancellationTipDialog_ViewBinding binding,
      CancellationTipDialog dialog) {

    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
