/*
 * Sends clicks to FourthFragment.onViewClicked after ButterKnife's debouncing base accepts them;
 * the fragment and binding passed to the constructor are kept in final fields.
 */
package com.renberix.signage.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FourthFragmentClickListenerTwo extends DebouncingOnClickListener {
    final FourthFragment_ViewBinding binding;
    final FourthFragment fragment;

    FourthFragmentClickListenerTwo(FourthFragment_ViewBinding binding, FourthFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
