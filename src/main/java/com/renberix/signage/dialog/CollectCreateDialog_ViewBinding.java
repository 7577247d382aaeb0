/*
 * Resolves the title field and the two buttons from the dialog's window, assigns them to the
 * dialog and gives each button its own listener object; unbind clears the fields and detaches
 * those listeners. Only the buttons are remembered here, because the text field has no listener to
 * remove.
 */
package com.renberix.signage.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renberix.signage.R;

/**
 * Binds the name field and both buttons of CollectCreateDialog; the buttons go to onViewClicked.
 */
public class CollectCreateDialog_ViewBinding implements Unbinder {
  private CollectCreateDialog target;

  private View cancelView;

  private View confirmView;

  @UiThread
  public CollectCreateDialog_ViewBinding(CollectCreateDialog target) {
    // The decor view is the lookup root, so the dialog's content must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectCreateDialog_ViewBinding(final CollectCreateDialog target, View source) {
    this.target = target;
    // Throws if et_title is missing from the layout or is not an EditText.
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    // The same view instance backs the tvCancel field and receives the click listener.
    View view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    this.cancelView = view;
    view.setOnClickListener(new CollectCreateCancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    this.confirmView = view;
    view.setOnClickListener(new CollectCreateConfirmClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectCreateDialog target = this.target;
    // Calling unbind twice throws, since target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.etTitle = null;
    target.tvCancel = null;
    target.tvConfirm = null;
    // Detaching the listeners stops taps on still-visible buttons from reaching a dialog whose
    // fields are already null.
    this.cancelView.setOnClickListener(null);
    this.cancelView = null;
    this.confirmView.setOnClickListener(null);
    this.confirmView = null;
  }
}
