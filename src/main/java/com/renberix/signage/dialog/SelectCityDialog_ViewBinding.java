/*
 * Binds the four views of SelectCityDialog by id into its fields and clears them again, following
 * the ButterKnife Unbinder contract. The one-argument constructor searches the dialog's decor
 * view, so the content view must already be set. A missing id makes the required-view lookup fail.
 */
package com.renberix.signage.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.contrarywind.view.WheelView;
import com.renberix.signage.R;

public class SelectCityDialog_ViewBinding implements Unbinder {

    @UiThread
    public SelectCityDialog_ViewBinding(SelectCityDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectCityDialog_ViewBinding(SelectCityDialog target, View source) {
        // The target is stored first so that unbind can later null the same fields.
        this.target = target;

        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        target.wvProvince = Utils.findRequiredViewAsType(source, R.id.wv_province, "field 'wvProvince'", WheelView.class);
        target.wvCity = Utils.findRequiredViewAsType(source, R.id.wv_city, "field 'wvCity'", WheelView.class);
    }

    private SelectCityDialog target;

    @CallSuper
    @Override
    public void unbind() {
        // The stored target is nulled before the fields, so a second unbind throws
        // IllegalStateException instead of clearing twice.
        SelectCityDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCancel = null;
        target.tvConfirm = null;
        target.wvProvince = null;
        target.wvCity = null;
    }
    
}
