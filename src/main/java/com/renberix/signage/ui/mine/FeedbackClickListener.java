/*
 * Forwards each click that ButterKnife's debouncing listener lets through to
 * FeedbackActivity.onViewClicked, passing the clicked view so the activity can branch on its id.
 */
package com.renberix.signage.ui.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedbackClickListener extends DebouncingOnClickListener {
  final FeedbackActivity_ViewBinding binding;

  final FeedbackActivity activity;

  FeedbackClickListener(FeedbackActivity_ViewBinding binding, FeedbackActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
