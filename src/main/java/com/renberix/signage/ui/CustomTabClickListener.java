/*
 * Debounced click handler for SecondFragment: doClick forwards the clicked view to the fragment's
 * onViewClicked, and the binding field is only stored, never read.
 */
package com.renberix.signage.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomTabClickListener extends DebouncingOnClickListener {
  final SecondFragment_ViewBinding binding;
  final SecondFragment fragment;

  CustomTabClickListener(SecondFragment_ViewBinding binding, SecondFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
