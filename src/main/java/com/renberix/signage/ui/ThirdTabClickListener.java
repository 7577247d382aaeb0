/*
 * MainActivity_ViewBinding attaches this listener to ll_third; each debounced click goes to
 * MainActivity.onViewClicked, which matches that id and calls selectTab(2).
 */
package com.renberix.signage.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ThirdTabClickListener extends DebouncingOnClickListener {
  final MainActivity_ViewBinding binding;
  final MainActivity activity;

  ThirdTabClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
