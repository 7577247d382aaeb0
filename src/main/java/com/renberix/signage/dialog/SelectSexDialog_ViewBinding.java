/*
 * Binds tvMan and tvWomen of SelectSexDialog by id and clears them on unbind, per the ButterKnife
 * Unbinder interface.
 */
package com.renberix.signage.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renberix.signage.R;

public class SelectSexDialog_ViewBinding implements Unbinder {

    @UiThread
    public SelectSexDialog_ViewBinding(SelectSexDialog target) {
        // With no explicit source, views are found under the dialog window's decor view, so
        // setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectSexDialog_ViewBinding(SelectSexDialog target, View source) {
        this.target = target;

        target.tvMan = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'tvMan'", TextView.class);
        target.tvWomen = Utils.findRequiredViewAsType(source, R.id.tv_women, "field 'tvWomen'", TextView.class);
    }

    private SelectSexDialog target;

    @CallSuper
    @Override
    public void unbind() {
        // A second unbind finds target null and throws IllegalStateException.
        SelectSexDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMan = null;
        target.tvWomen = null;
    }
    
}
