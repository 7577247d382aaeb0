/*
 * Connects SaveImageTipDialog's cancel and confirm TextView fields to their views and attaches a
 * click listener to each; unbind undoes both. The two-argument constructor searches a given root.
 * The one-argument form uses the dialog window's decor view, which holds the content once it has
 * been set.
 */
package com.renberix.signage.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renberix.signage.R;

public class SaveImageTipDialog_ViewBinding implements Unbinder {
  private SaveImageTipDialog target;

  private View cancelView;

  private View confirmView;

  @UiThread
  public SaveImageTipDialog_ViewBinding(SaveImageTipDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    SaveImageTipDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind throws the exception above.
    this.target = null;
    target.tvCancel = null;
    target.tvConfirm = null;
    this.cancelView.setOnClickListener(null);
    this.cancelView = null;
    this.confirmView.setOnClickListener(null);
    this.confirmView = null;
  }

  @UiThread
  public SaveImageTipDialog_ViewBinding(final SaveImageTipDialog target, View source) {
    this.target = target;
    // If the id is absent, findRequiredView throws IllegalStateException naming this field and
    // method. castView throws if the view is not a TextView.
    View view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    this.cancelView = view;
    // The View is also kept in cancelView so unbind can detach this listener.
    view.setOnClickListener(new SaveImageTipCancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    this.confirmView = view;
    view.setOnClickListener(new SaveImageTipConfirmClickListener(this, target));
  }
}
