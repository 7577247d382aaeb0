/*
 * Connects LoginTipDialog's two TextView fields to the layout's cancel and confirm views and
 * attaches a click listener to each; unbind reverses this. The two-argument constructor searches a
 * given root view. The one-argument form uses the dialog window's decor view, so it works only
 * after the dialog's content has been set. unbind may run once per binding.
 */
package com.renberix.signage.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renberix.signage.R;

public class LoginTipDialog_ViewBinding implements Unbinder {
  private LoginTipDialog target;

  private View cancelView;

  private View confirmView;

  @UiThread
  public LoginTipDialog_ViewBinding(LoginTipDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginTipDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what makes a second unbind hit the
    // IllegalStateException above.
    this.target = null;
    target.tvCancel = null;
    target.tvConfirm = null;
    this.cancelView.setOnClickListener(null);
    this.cancelView = null;
    this.confirmView.setOnClickListener(null);
    this.confirmView = null;
  }

  @UiThread
  public LoginTipDialog_ViewBinding(final LoginTipDialog target, View source) {
    this.target = target;
    // findRequiredView throws IllegalStateException, quoting this description, when the id is
    // absent from the layout. A renamed id therefore fails at bind time, not on the first click.
    View view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    // The view is kept so unbind can detach the listener set on the next line.
    this.cancelView = view;
    view.setOnClickListener(new LoginTipCancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    this.confirmView = view;
    view.setOnClickListener(new LoginTipConfirmClickListener(this, target));
  }
}
