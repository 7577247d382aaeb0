/*
 * Set on tv_submit by PayActivity_ViewBinding; a debounced click calls PayActivity.onViewClicked,
 * which opens the pay type dialog, so rapid taps open it only once.
 */
package com.renberix.signage.ui.commodity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaySubmitClickListener extends DebouncingOnClickListener {

    final PayActivity_ViewBinding binding;
    final PayActivity activity;

    PaySubmitClickListener(PayActivity_ViewBinding binding, PayActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
