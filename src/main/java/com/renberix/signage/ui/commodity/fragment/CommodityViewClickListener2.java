package com.renberix.signage.ui.commodity.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same as the first listener for a second bound view; both end in onViewClicked, which tells views
 * apart by the argument.
 */
class CommodityViewClickListener2 extends DebouncingOnClickListener {
   final CommodityFragment_ViewBinding binding;
   final CommodityFragment fragment;

   CommodityViewClickListener2(CommodityFragment_ViewBinding binding, CommodityFragment fragment) {
      this.binding = binding;
      this.fragment = fragment;
   }

   @Override
   public void doClick(View view) {
      this.fragment.onViewClicked(view);
   }
}
