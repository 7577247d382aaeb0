/*
 * Routes a debounced click on tv_confirm to PrivacyTipDialog.onViewClicked. That method calls
 * onConfirm on the listener, if one is set, and then dismisses.
 */
package com.renberix.signage.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrivacyTipConfirmClickListener extends DebouncingOnClickListener {
  final PrivacyTipDialog_ViewBinding binding;

  final PrivacyTipDialog dialog;

  PrivacyTipConfirmClickListener(PrivacyTipDialog_ViewBinding binding, PrivacyTipDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    this.dialog.onViewClicked(view);
  }
}
