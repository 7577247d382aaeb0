/*
 * Binds seven child views of a CommodityDetailBottomView into the target's fields and nulls them
 * again on unbind. The one-argument constructor searches the target's own hierarchy. The
 * two-argument constructor looks each id up under the given source view. Butter Knife's
 * findRequiredViewAsType throws if an id is missing or the view has another type, so the layout
 * must contain every one of these ids. unbind may run only once per binding.
 */
package com.renberix.signage.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renberix.signage.R;

public class CommodityDetailBottomView_ViewBinding implements Unbinder {
  private CommodityDetailBottomView target;

  @UiThread
  public CommodityDetailBottomView_ViewBinding(CommodityDetailBottomView target) {
    // The target doubles as the source, so the ids must sit inside the target view itself.
    this(target, target);
  }

  @UiThread
  public CommodityDetailBottomView_ViewBinding(CommodityDetailBottomView target, View source) {
    this.target = target;

    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.llOriginalPrice = Utils.findRequiredViewAsType(source, R.id.ll_original_price, "field 'llOriginalPrice'", LinearLayout.class);
    target.tvCustomerService = Utils.findRequiredViewAsType(source, R.id.tv_customer_service, "field 'tvCustomerService'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityDetailBottomView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is nulled before the fields, so a second unbind call fails the check above
    // instead of silently clearing again.
    this.target = null;

    target.tvDiscount = null;
    target.tvPrice = null;
    target.tvUnit = null;
    target.tvOriginalPrice = null;
    target.llOriginalPrice = null;
    target.tvCustomerService = null;
    target.tvPay = null;
  }
}
