/*
 * Click listener that passes each click DebouncingOnClickListener lets through to
 * PayTypeDialog.onViewClicked, along with the clicked view.
 */
package com.renberix.signage.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayTypeWxClickListener extends DebouncingOnClickListener {

  final PayTypeDialog_ViewBinding binding;

  final PayTypeDialog dialog;

  PayTypeWxClickListener(PayTypeDialog_ViewBinding binding, PayTypeDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
