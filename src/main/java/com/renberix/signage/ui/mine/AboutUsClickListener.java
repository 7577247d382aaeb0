/*
 * Forwards each click that ButterKnife's debouncing listener lets through to
 * AboutUsActivity.onViewClicked, passing the clicked view so the activity can branch on its id.
 */
package com.renberix.signage.ui.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutUsClickListener extends DebouncingOnClickListener {
  final AboutUsActivity_ViewBinding binding;

  final AboutUsActivity activity;

  AboutUsClickListener(AboutUsActivity_ViewBinding binding, AboutUsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
