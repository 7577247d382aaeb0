/*
 * Forwards a debounced click on tv_confirm to SaveImageTipDialog.onViewClicked. That method calls
 * the listener's onConfirm, if one is set, before dismissing.
 */
package com.renberix.signage.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveImageTipConfirmClickListener extends DebouncingOnClickListener {
  final SaveImageTipDialog_ViewBinding binding;

  final SaveImageTipDialog dialog;

  SaveImageTipConfirmClickListener(SaveImageTipDialog_ViewBinding binding,
      SaveImageTipDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    this.dialog.onViewClicked(view);
  }
}
