package com.renberix.signage.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the close button to BindWechatActivity's shared handler, with repeat taps
 * filtered by the debouncing base.
 */
class BindWechatCloseListener extends DebouncingOnClickListener {
  final BindWechatActivity_ViewBinding binding;

  final BindWechatActivity activity;

  BindWechatCloseListener(BindWechatActivity_ViewBinding binding, BindWechatActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The activity tells views apart by id, so both listeners can call the same method.
    activity.onViewClicked(view);
  }
}
