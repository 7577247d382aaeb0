/*
 * Looks up the two buttons in the dialog's view tree, stores them in the dialog's fields and
 * attaches one listener object to each; unbind reverses all of it. The one-argument constructor
 * needs the dialog's window content to exist, so binding must follow setContentView, and each
 * binding can be unbound once.
 */
package com.renberix.signage.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renberix.signage.R;

/**
 * Binds both buttons of CleanCacheTipDialog to its fields and click handler.
 */
public class CleanCacheTipDialog_ViewBinding implements Unbinder {
  private CleanCacheTipDialog target;

  private View cancelView;

  private View confirmView;

  @UiThread
  public CleanCacheTipDialog_ViewBinding(CleanCacheTipDialog target) {
    // Uses the decor view as the search root, so the buttons are found anywhere in the window's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CleanCacheTipDialog_ViewBinding(final CleanCacheTipDialog target, View source) {
    this.target = target;
    // findRequiredView throws if the id is absent from the layout; the message names the field and
    // the method that depend on it.
    View view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    // The view is kept so that unbind can detach its click listener later.
    this.cancelView = view;
    view.setOnClickListener(new CleanCacheTipCancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    this.confirmView = view;
    view.setOnClickListener(new CleanCacheTipConfirmClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CleanCacheTipDialog target = this.target;
    // A second call to unbind throws instead of passing silently, because target was cleared by
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvCancel = null;
    target.tvConfirm = null;
    // Clearing the listeners stops the views from holding references to this binding and to the
    // dialog.
    this.cancelView.setOnClickListener(null);
    this.cancelView = null;
    this.confirmView.setOnClickListener(null);
    this.confirmView = null;
  }
}
