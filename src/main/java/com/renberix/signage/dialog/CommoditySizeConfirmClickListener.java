/*
 * Passes the clicked view to CommoditySizeDialog.onViewClicked once the debouncing base lets the
 * click through. The base's enable flag is shared by all debounced listeners.
 */
package com.renberix.signage.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommoditySizeConfirmClickListener extends DebouncingOnClickListener {
  final CommoditySizeDialog_ViewBinding binding;

  final CommoditySizeDialog dialog;

  CommoditySizeConfirmClickListener(CommoditySizeDialog_ViewBinding binding,
      CommoditySizeDialog dialog) {

    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
