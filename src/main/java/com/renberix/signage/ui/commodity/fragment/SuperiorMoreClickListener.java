package com.renberix.signage.ui.commodity.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener for the superior list's more button; onViewClicked receives the
 * clicked view and has to handle all three.
 */
class SuperiorMoreClickListener extends DebouncingOnClickListener {
   final CommodityFragment_ViewBinding binding;
   final CommodityFragment fragment;

   SuperiorMoreClickListener(CommodityFragment_ViewBinding binding, CommodityFragment fragment) {
      this.binding = binding;
      this.fragment = fragment;
   }

   /**
    * Debouncing is done by the base class before doClick runs; this method only forwards the view.
    */
   @Override
   public void doClick(View view) {
      this.fragment.onViewClicked(view);
   }
}
