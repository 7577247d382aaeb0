/*
 * Debounced click handler that passes the clicked view on to CommodityFragment.onViewClicked, so a
 * single method serves several buttons.
 */
package com.renberix.signage.ui.commodity.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomMoreClickListener extends DebouncingOnClickListener {
   final CommodityFragment_ViewBinding binding;
   final CommodityFragment fragment;

   CustomMoreClickListener(CommodityFragment_ViewBinding binding, CommodityFragment fragment) {
      this.binding = binding;
      this.fragment = fragment;
   }

   @Override
   public void doClick(View view) {
      this.fragment.onViewClicked(view);
   }
}
