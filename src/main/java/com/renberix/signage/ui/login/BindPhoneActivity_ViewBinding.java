/*
 * Connects BindPhoneActivity to its layout: five views are found and stored in the activity's
 * fields, and the close, send-code and bind views get debounced click listeners that all call
 * onViewClicked. Each clickable view is also kept here, so unbind can remove its listener.
 */
package com.renberix.signage.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renberix.signage.R;
import com.renberix.signage.view.CountDownButton;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  private View viewIvClose;

  private View viewBtnCode;

  private View viewLlBind;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView then checks the type; the quoted
    // text names the field in either error.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    // Close and send-code use named listener classes and bind uses an inline one; all three reach
    // the same onViewClicked switch, which tells them apart by view id.
    view.setOnClickListener(new BindPhoneCloseListener(this, target));
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'btnCode' and method 'onViewClicked'");
    target.btnCode = Utils.castView(view, R.id.btn_code, "field 'btnCode'", CountDownButton.class);
    viewBtnCode = view;
    view.setOnClickListener(new BindPhoneSendCodeListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_bind, "field 'llBind' and method 'onViewClicked'");
    target.llBind = Utils.castView(view, R.id.ll_bind, "field 'llBind'", LinearLayout.class);
    viewLlBind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Fields are nulled and listeners removed so that neither the views nor the listeners keep
    // holding the activity through this binding.
    target.ivClose = null;
    target.etPhone = null;
    target.etCode = null;
    target.btnCode = null;
    target.llBind = null;

    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewBtnCode.setOnClickListener(null);
    viewBtnCode = null;
    viewLlBind.setOnClickListener(null);
    viewLlBind = null;
  }
}
