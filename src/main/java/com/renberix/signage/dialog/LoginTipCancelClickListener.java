/*
 * Click listener that passes each click DebouncingOnClickListener lets through to
 * LoginTipDialog.onViewClicked, along with the clicked view.
 */
package com.renberix.signage.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginTipCancelClickListener extends DebouncingOnClickListener {

  final LoginTipDialog_ViewBinding binding;

  final LoginTipDialog dialog;

  LoginTipCancelClickListener(LoginTipDialog_ViewBinding binding, LoginTipDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
