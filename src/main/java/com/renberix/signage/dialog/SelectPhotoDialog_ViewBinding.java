/*
 * Looks up the three TextViews of SelectPhotoDialog by id and assigns them to its fields, and
 * unbind sets them back to null. Lookups use the decor view unless a source view is passed. A
 * missing id makes the required-view lookup fail, and its message names the field.
 */
package com.renberix.signage.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renberix.signage.R;

public class SelectPhotoDialog_ViewBinding implements Unbinder {

    @UiThread
    public SelectPhotoDialog_ViewBinding(SelectPhotoDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectPhotoDialog_ViewBinding(SelectPhotoDialog target, View source) {
        this.target = target;

        target.tvCamera = Utils.findRequiredViewAsType(source, R.id.tvCamera, "field 'tvCamera'", TextView.class);
        target.tvPhoto = Utils.findRequiredViewAsType(source, R.id.tvPhoto, "field 'tvPhoto'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    }

    private SelectPhotoDialog target;

    @CallSuper
    @Override
    public void unbind() {
        // target is cleared before the fields, so calling unbind twice throws rather than silently
        // succeeding.
        SelectPhotoDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCamera = null;
        target.tvPhoto = null;
        target.tvCancel = null;
    }
    
}
