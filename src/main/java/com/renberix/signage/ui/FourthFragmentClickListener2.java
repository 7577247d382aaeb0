/*
 * Click listener that hands a tapped view to FourthFragment.onViewClicked and keeps the binding
 * and fragment it was built with.
 */
package com.renberix.signage.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FourthFragmentClickListener2 extends DebouncingOnClickListener {
  final FourthFragment_ViewBinding binding;

  final FourthFragment fragment;

  FourthFragmentClickListener2(FourthFragment_ViewBinding binding, FourthFragment fragment) {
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
