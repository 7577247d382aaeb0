/*
 * Debounced listener that forwards each accepted click, with its view, to
 * CommodityDetailActivity.onViewClicked; it holds the binding and the activity it was built with,
 * exactly as the first listener does.
 */
package com.renberix.signage.ui.commodity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommodityDetailSecondClickListener extends DebouncingOnClickListener {

    final CommodityDetailActivity activity;
    final CommodityDetailActivity_ViewBinding binding;

    CommodityDetailSecondClickListener(CommodityDetailActivity_ViewBinding binding, CommodityDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
