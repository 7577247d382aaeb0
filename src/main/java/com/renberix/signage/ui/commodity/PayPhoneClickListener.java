/*
 * Set on tv_phone by PayActivity_ViewBinding; a debounced click calls PayActivity.onViewClicked,
 * which opens the delivery editor with the phone and type code 2.
 */
package com.renberix.signage.ui.commodity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayPhoneClickListener extends DebouncingOnClickListener {

    final PayActivity_ViewBinding binding;
    final PayActivity activity;

    PayPhoneClickListener(PayActivity_ViewBinding binding, PayActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
