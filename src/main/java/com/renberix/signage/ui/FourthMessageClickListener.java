/*
 * FourthFragment_ViewBinding attaches this listener to iv_message; each click that passes
 * ButterKnife's debounce is forwarded, with the clicked view, to FourthFragment.onViewClicked.
 */
package com.renberix.signage.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FourthMessageClickListener extends DebouncingOnClickListener {
  final FourthFragment_ViewBinding binding;
  final FourthFragment fragment;

  FourthMessageClickListener(FourthFragment_ViewBinding binding, FourthFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
