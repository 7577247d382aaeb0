/*
 * Set on tv_address by PayActivity_ViewBinding; a debounced click calls PayActivity.onViewClicked,
 * which opens the delivery editor preloaded with the address and type code 4.
 */
package com.renberix.signage.ui.commodity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayAddressClickListener extends DebouncingOnClickListener {

    final PayActivity_ViewBinding binding;
    final PayActivity activity;

    PayAddressClickListener(PayActivity_ViewBinding binding, PayActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
