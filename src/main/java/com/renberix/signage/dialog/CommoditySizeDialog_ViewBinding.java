/*
 * Binder for CommoditySizeDialog in the ButterKnife pattern. It finds five required views under
 * the given root and assigns them to the dialog's fields. It attaches a separate click listener,
 * built from this binding and the dialog, to each of the remove, add and confirm views. Those
 * three views are also kept here, so unbind can detach their listeners after it has nulled the
 * dialog's fields.
 */
package com.renberix.signage.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renberix.signage.R;

public class CommoditySizeDialog_ViewBinding implements Unbinder {

  private CommoditySizeDialog target;

  private View ivAddView;

  private View ivRemoveView;

  private View tvConfirmView;

  @UiThread
  public CommoditySizeDialog_ViewBinding(CommoditySizeDialog target) {
    // Binds against the decor view of the dialog's window, which holds the content set in
    // onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommoditySizeDialog_ViewBinding(final CommoditySizeDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_remove, "field 'ivRemove' and method 'onViewClicked'");
    target.ivRemove = Utils.castView(view, R.id.iv_remove, "field 'ivRemove'", ImageView.class);
    ivRemoveView = view;
    view.setOnClickListener(new CommoditySizeRemoveClickListener(this, target));
    // tvSize and tvTotalPrice get no listener, because they are only displayed and read.
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new CommoditySizeAddClickListener(this, target));
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new CommoditySizeConfirmClickListener(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    CommoditySizeDialog target = this.target;
    // A second unbind finds target null and throws, rather than running the cleanup twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivRemove = null;
    target.tvSize = null;
    target.ivAdd = null;
    target.tvTotalPrice = null;
    target.tvConfirm = null;

    // Listeners are removed through the views saved here, because the dialog's fields were nulled
    // just above.
    ivRemoveView.setOnClickListener(null);
    ivRemoveView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
