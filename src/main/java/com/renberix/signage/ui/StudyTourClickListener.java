/*
 * Click listener that hands a tapped view to ThirdFragment.onViewClicked and keeps the binding and
 * fragment it was built with.
 */
package com.renberix.signage.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StudyTourClickListener extends DebouncingOnClickListener {
  final ThirdFragment_ViewBinding binding;

  final ThirdFragment fragment;

  StudyTourClickListener(ThirdFragment_ViewBinding binding, ThirdFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Reached only for clicks that the debouncing base class lets through, and the view is passed
    // on unchanged.
    fragment.onViewClicked(view);
  }
}
