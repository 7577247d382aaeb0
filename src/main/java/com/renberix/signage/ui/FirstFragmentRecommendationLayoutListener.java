/*
 * Copies the laid-out width of FirstFragment's tvRecommendation into its fullIndicatorWidth field
 * once, on the first global layout after registration.
 */
package com.renberix.signage.ui;

import android.view.ViewTreeObserver;

class FirstFragmentRecommendationLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  final FirstFragment fragment;

  FirstFragmentRecommendationLayoutListener(FirstFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onGlobalLayout() {
    // Removing itself first makes this a one-shot read, so later layout passes do not rewrite
    // fullIndicatorWidth.
    fragment.tvRecommendation.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    fragment.fullIndicatorWidth = fragment.tvRecommendation.getWidth();
  }
}
