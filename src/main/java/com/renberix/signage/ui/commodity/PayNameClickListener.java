/*
 * Set on tv_name by PayActivity_ViewBinding; a debounced click calls PayActivity.onViewClicked,
 * which opens the delivery editor with the name and type code 1.
 */
package com.renberix.signage.ui.commodity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayNameClickListener extends DebouncingOnClickListener {

    final PayActivity_ViewBinding binding;
    final PayActivity activity;

    PayNameClickListener(PayActivity_ViewBinding binding, PayActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
