package com.renberix.signage.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A third LoginActivity click forwarder; all of them share one method, and the view id picks the
 * action.
 */
class LoginThirdClickListener extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding binding;

  final LoginActivity activity;

  LoginThirdClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
