package com.renberix.signage.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes a click on the bind button to the activity's shared handler; the debouncing base
 * drops repeat clicks that arrive before the first is handled.
 */
class BindPhoneSubmitListener extends DebouncingOnClickListener {
  final BindPhoneActivity_ViewBinding binding;

  final BindPhoneActivity activity;

  /**
   * Both references are held for the listener's lifetime, so the activity stays reachable while
   * the bound view keeps this listener.
   */
  BindPhoneSubmitListener(BindPhoneActivity_ViewBinding binding, BindPhoneActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The handler switches on the view id, so this listener needs no knowledge of which view
    // fired.
    activity.onViewClicked(view);
  }
}
