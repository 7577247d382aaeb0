/*
 * Sends taps on LoginFragment's code button to its shared onViewClicked, which branches on the
 * view id. The ButterKnife debouncing base drops quick repeats.
 */
package com.renberix.signage.ui.login.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginCodeClickListener extends DebouncingOnClickListener {
  final LoginFragment_ViewBinding binding;

  final LoginFragment fragment;

  LoginCodeClickListener(LoginFragment_ViewBinding binding, LoginFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
