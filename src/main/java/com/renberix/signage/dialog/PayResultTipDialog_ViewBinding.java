/*
 * Binds PayResultTipDialog's status icon, status text and confirm button from a root view, and
 * routes confirm clicks through a PayResultTipClickListener. unbind clears the three dialog fields
 * and detaches that listener. The one-argument constructor searches the dialog window's decor
 * view, so the content must already be set.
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

public class PayResultTipDialog_ViewBinding implements Unbinder {
  private PayResultTipDialog target;

  private View confirmView;

  @UiThread
  public PayResultTipDialog_ViewBinding(PayResultTipDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    PayResultTipDialog target = this.target;
    // target is nulled on the first call, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.ivPayStatus = null;
    target.tvPayStatus = null;
    target.tvConfirm = null;
    this.confirmView.setOnClickListener(null);
    this.confirmView = null;
  }

  @UiThread
  public PayResultTipDialog_ViewBinding(final PayResultTipDialog target, View source) {
    this.target = target;
    // findRequiredViewAsType looks up and casts in one step. It throws IllegalStateException if
    // the id is missing or the view is not an ImageView.
    target.ivPayStatus = Utils.findRequiredViewAsType(source, R.id.iv_pay_status, "field 'ivPayStatus'", ImageView.class);
    target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
    // The confirm view is looked up and cast in separate steps because the same View is also kept
    // in confirmView for the listener.
    View view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    this.confirmView = view;
    view.setOnClickListener(new PayResultTipClickListener(this, target));
  }
}
