/*
 * Connects PrivacyTipDialog's cancel and confirm TextView fields to their layout views and gives
 * each a click listener; unbind clears the fields and detaches both listeners. The one-argument
 * constructor searches the dialog window's decor view. A binding can be unbound once.
 */
package com.renberix.signage.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renberix.signage.R;

public class PrivacyTipDialog_ViewBinding implements Unbinder {
  private PrivacyTipDialog target;

  private View cancelView;

  private View confirmView;

  @UiThread
  public PrivacyTipDialog_ViewBinding(PrivacyTipDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyTipDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what turns a repeated unbind into the IllegalStateException above.
    this.target = null;
    target.tvCancel = null;
    target.tvConfirm = null;
    this.cancelView.setOnClickListener(null);
    this.cancelView = null;
    this.confirmView.setOnClickListener(null);
    this.confirmView = null;
  }

  @UiThread
  public PrivacyTipDialog_ViewBinding(final PrivacyTipDialog target, View source) {
    this.target = target;
    // A missing tv_cancel id throws IllegalStateException naming this field and method. castView
    // throws if the view is not a TextView.
    View view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    this.cancelView = view;
    // cancelView keeps this View so unbind can remove the listener.
    view.setOnClickListener(new PrivacyTipCancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    this.confirmView = view;
    view.setOnClickListener(new PrivacyTipConfirmClickListener(this, target));
  }
}
