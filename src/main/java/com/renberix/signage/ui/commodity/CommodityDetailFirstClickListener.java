/*
 * Debounced click listener whose doClick passes the clicked view straight to
 * CommodityDetailActivity.onViewClicked; DebouncingOnClickListener ignores a click that follows
 * another too closely, so rapid taps run it once.
 */
package com.renberix.signage.ui.commodity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommodityDetailFirstClickListener extends DebouncingOnClickListener {

    final CommodityDetailActivity activity;
    final CommodityDetailActivity_ViewBinding binding;

    CommodityDetailFirstClickListener(CommodityDetailActivity_ViewBinding binding, CommodityDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
