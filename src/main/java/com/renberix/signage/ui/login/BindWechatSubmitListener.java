package com.renberix.signage.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The bind button's listener for BindWechatActivity; it forwards to the same handler as the close button's, and
 * the view id decides the branch.
 */
class BindWechatSubmitListener extends DebouncingOnClickListener {
  final BindWechatActivity_ViewBinding binding;

  final BindWechatActivity activity;

  BindWechatSubmitListener(BindWechatActivity_ViewBinding binding, BindWechatActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
