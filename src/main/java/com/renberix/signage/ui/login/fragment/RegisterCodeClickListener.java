/*
 * Forwards taps on RegisterFragment's code button to onViewClicked, which validates the phone and
 * asks SmsPresenter for a code. The debouncing base drops quick repeats.
 */
package com.renberix.signage.ui.login.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterCodeClickListener extends DebouncingOnClickListener {
  final RegisterFragment_ViewBinding binding;

  final RegisterFragment fragment;

  RegisterCodeClickListener(RegisterFragment_ViewBinding binding, RegisterFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
