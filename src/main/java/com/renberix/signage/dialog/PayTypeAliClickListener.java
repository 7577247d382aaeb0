/*
 * Passes a click on tv_pay_ali to PayTypeDialog.onViewClicked, after DebouncingOnClickListener's
 * repeat-click suppression; that method maps the id to type 1.
 */
package com.renberix.signage.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayTypeAliClickListener extends DebouncingOnClickListener {
  final PayTypeDialog_ViewBinding binding;

  final PayTypeDialog dialog;

  PayTypeAliClickListener(PayTypeDialog_ViewBinding binding, PayTypeDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    this.dialog.onViewClicked(view);
  }
}
