/*
 * Forwards debounced clicks to SettingActivity.onViewClicked, holding the binding and the target
 * activity passed at construction.
 */
package com.renberix.signage.ui.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class SettingActivityClickListener extends DebouncingOnClickListener {
  final SettingActivity_ViewBinding binding;
  
  final SettingActivity target;
  
  SettingActivityClickListener(SettingActivity_ViewBinding binding, SettingActivity target) {
    this.binding = binding;
    this.target = target;
  }
  
  @Override
  public void doClick(View view) {
    this.target.onViewClicked(view);
  }
}
