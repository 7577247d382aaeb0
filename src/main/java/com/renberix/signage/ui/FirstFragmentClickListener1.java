/*
 * Click listener that hands a tapped view to FirstFragment.onViewClicked and keeps the binding and
 * fragment it was built with.
 */
package com.renberix.signage.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FirstFragmentClickListener1 extends DebouncingOnClickListener {
  final FirstFragment_ViewBinding binding;

  final FirstFragment fragment;

  FirstFragmentClickListener1(FirstFragment_ViewBinding binding, FirstFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    // Reached only for clicks that the debouncing base class lets through, and the view is passed
    // on unchanged.
    fragment.onViewClicked(p0);
  }
}
