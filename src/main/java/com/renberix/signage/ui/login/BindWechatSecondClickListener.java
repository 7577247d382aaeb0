package com.renberix.signage.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The second listener for BindWechatActivity; it forwards to the same handler as the first, and
 * the view id decides the branch.
 */
class BindWechatSecondClickListener extends DebouncingOnClickListener {
  final BindWechatActivity_ViewBinding binding;

  final BindWechatActivity activity;

  BindWechatSecondClickListener(BindWechatActivity_ViewBinding binding, BindWechatActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
