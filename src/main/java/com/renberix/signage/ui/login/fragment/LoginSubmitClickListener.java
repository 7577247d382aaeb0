/*
 * Passes taps on LoginFragment's login button to onViewClicked, whose ll_login branch validates
 * phone and code. The debouncing base skips repeat taps.
 */
package com.renberix.signage.ui.login.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginSubmitClickListener extends DebouncingOnClickListener {
  final LoginFragment_ViewBinding binding;

  final LoginFragment fragment;

  LoginSubmitClickListener(LoginFragment_ViewBinding binding, LoginFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
