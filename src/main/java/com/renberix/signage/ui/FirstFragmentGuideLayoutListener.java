/*
 * Copies the laid-out width of FirstFragment's tvGuide into its indicatorWidth field once, on the
 * first global layout after registration.
 */
package com.renberix.signage.ui;

import android.view.ViewTreeObserver;

class FirstFragmentGuideLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  final FirstFragment fragment;

  FirstFragmentGuideLayoutListener(FirstFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onGlobalLayout() {
    // Removing itself first makes this a one-shot read, so later layout passes do not rewrite
    // indicatorWidth.
    fragment.tvGuide.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    fragment.indicatorWidth = fragment.tvGuide.getWidth();
  }
}
