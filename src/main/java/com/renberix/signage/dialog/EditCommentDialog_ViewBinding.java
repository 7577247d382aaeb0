/*
 * Binder for EditCommentDialog in the ButterKnife pattern. It finds the spacer, input, send and
 * main views under a root view and stores them in the dialog's fields. It attaches no click
 * listeners, so unbind only nulls those fields, and it throws if called twice.
 */
package com.renberix.signage.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renberix.signage.R;

public class EditCommentDialog_ViewBinding implements Unbinder {

  private EditCommentDialog target;

  @UiThread
  public EditCommentDialog_ViewBinding(EditCommentDialog target) {
    // Searches under the decor view of the dialog's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCommentDialog_ViewBinding(EditCommentDialog target, View source) {
    this.target = target;

    // The spacer is bound as a plain View, so no type check or cast is needed.
    target.view = Utils.findRequiredView(source, R.id.view_bottom, "field 'view'");
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    EditCommentDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.view = null;
    target.etComment = null;
    target.tvSend = null;
    target.llMain = null;
  }
}
