/*
 * Forwards a debounced click on the save-image dialog's tv_cancel view to
 * SaveImageTipDialog.onViewClicked, which only dismisses for that id.
 */
package com.renberix.signage.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveImageTipCancelClickListener extends DebouncingOnClickListener {
  final SaveImageTipDialog_ViewBinding binding;

  final SaveImageTipDialog dialog;

  SaveImageTipCancelClickListener(SaveImageTipDialog_ViewBinding binding,
      SaveImageTipDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    this.dialog.onViewClicked(view);
  }
}
