/*
 * Attaches click listeners to PayTypeDialog's two option views and later detaches them. No view
 * fields are assigned on the dialog, so wxView and aliView hold the only references. unbind
 * removes their listeners before clearing them.
 */
package com.renberix.signage.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renberix.signage.R;

public class PayTypeDialog_ViewBinding implements Unbinder {
  private PayTypeDialog target;

  private View wxView;

  private View aliView;

  @UiThread
  public PayTypeDialog_ViewBinding(PayTypeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    // The first unbind nulls target, so a second call throws.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    this.wxView.setOnClickListener(null);
    this.wxView = null;
    this.aliView.setOnClickListener(null);
    this.aliView = null;
  }

  @UiThread
  public PayTypeDialog_ViewBinding(final PayTypeDialog target, View source) {
    this.target = target;
    // If tv_pay_wx is missing from the layout, IllegalStateException is thrown here, at bind time.
    View view = Utils.findRequiredView(source, R.id.tv_pay_wx, "method 'onViewClicked'");
    this.wxView = view;
    view.setOnClickListener(new PayTypeWxClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_pay_ali, "method 'onViewClicked'");
    this.aliView = view;
    view.setOnClickListener(new PayTypeAliClickListener(this, target));
  }
}
