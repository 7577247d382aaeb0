package com.renberix.signage.ui.commodity.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same as CustomMoreClickListener, for the book list's more button; both end in onViewClicked,
 * which tells views apart by the argument.
 */
class BookMoreClickListener extends DebouncingOnClickListener {
   final CommodityFragment_ViewBinding binding;
   final CommodityFragment fragment;

   BookMoreClickListener(CommodityFragment_ViewBinding binding, CommodityFragment fragment) {
      this.binding = binding;
      this.fragment = fragment;
   }

   /**
    * The view is passed on unchanged because onViewClicked works out which more button was tapped
    * from it.
    */
   @Override
   public void doClick(View view) {
      this.fragment.onViewClicked(view);
   }
}
