package com.renberix.signage.ui.commodity.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Third debounced click listener; onViewClicked receives the clicked view and has to handle all
 * three.
 */
class CommodityViewClickListener3 extends DebouncingOnClickListener {
   final CommodityFragment_ViewBinding binding;
   final CommodityFragment fragment;

   CommodityViewClickListener3(CommodityFragment_ViewBinding binding, CommodityFragment fragment) {
      this.binding = binding;
      this.fragment = fragment;
   }

   @Override
   public void doClick(View view) {
      this.fragment.onViewClicked(view);
   }
}
