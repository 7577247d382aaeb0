/*
 * Forwards taps on RegisterFragment's agreement text to onViewClicked, which opens
 * AgreementActivity with the flag extra. The debouncing base drops quick repeat taps.
 */
package com.renberix.signage.ui.login.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterProtocolClickListener extends DebouncingOnClickListener {
  final RegisterFragment_ViewBinding binding;

  final RegisterFragment fragment;

  RegisterProtocolClickListener(RegisterFragment_ViewBinding binding, RegisterFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
