/*
 * A debounced click listener for the send-code button; it passes the view to
 * BindPhoneActivity.onViewClicked, whose btn_code case validates the phone and requests an SMS
 * code.
 */
package com.renberix.signage.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindPhoneSendCodeListener extends DebouncingOnClickListener {
  final BindPhoneActivity_ViewBinding binding;

  final BindPhoneActivity activity;

  BindPhoneSendCodeListener(BindPhoneActivity_ViewBinding binding, BindPhoneActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onViewClicked(v);
  }
}
