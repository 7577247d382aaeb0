/*
 * Binds the three text view fields of StudyTourDetailBottomView by looking up their ids in a
 * source view. unbind clears those fields and the stored target, and it may succeed only once.
 */
package com.renberix.signage.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renberix.signage.R;

public class StudyTourDetailBottomView_ViewBinding implements Unbinder {
    private StudyTourDetailBottomView target;

    @UiThread
    public StudyTourDetailBottomView_ViewBinding(StudyTourDetailBottomView target) {
        // Searches the target's own view hierarchy.
        this(target, target);
    }

    @UiThread
    public StudyTourDetailBottomView_ViewBinding(StudyTourDetailBottomView target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is missing or the view is
        // not a TextView.
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudyTourDetailBottomView target = this.target;
        if (target == null) {
            // A second unbind throws, because the first one nulled the target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so a repeated call is caught by the check
        // above.
        this.target = null;

        target.tvPrice = null;
        target.tvTime = null;
        target.tvConfirm = null;
    }
}
