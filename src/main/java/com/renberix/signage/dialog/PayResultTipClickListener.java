/*
 * Click listener that passes each click DebouncingOnClickListener lets through to
 * PayResultTipDialog.onViewClicked, along with the clicked view.
 */
package com.renberix.signage.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayResultTipClickListener extends DebouncingOnClickListener {

  final PayResultTipDialog_ViewBinding binding;

  final PayResultTipDialog dialog;

  PayResultTipClickListener(PayResultTipDialog_ViewBinding binding, PayResultTipDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
