/*
 * Connects RegisterFragment's layout views to its fields and wires four clickable views. Each has
 * its own debouncing listener, and all of them call the same onViewClicked. The constructor looks
 * up every view by id, casts it to the field's type and keeps the clickable ones. unbind reverses
 * this once, clearing the fragment's fields and each stored view's listener.
 */
package com.renberix.signage.ui.login.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renberix.signage.R;
import com.renberix.signage.view.CountDownButton;

public class RegisterFragment_ViewBinding implements Unbinder {
  private RegisterFragment target;

  private View btnCodeView;

  private View llRegisterView;

  private View checkboxView;

  private View protocolView;

  /**
   * Must run on the UI thread. Every lookup is required, so a layout missing any of these ids
   * fails here, with a message naming the field, rather than later on a null field.
   */
  @UiThread
  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'btnCode' and method 'onViewClicked'");
    target.btnCode = Utils.castView(view, R.id.btn_code, "field 'btnCode'", CountDownButton.class);
    btnCodeView = view;
    view.setOnClickListener(new RegisterCodeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_register, "field 'llRegister' and method 'onViewClicked'");
    target.llRegister = Utils.castView(view, R.id.ll_register, "field 'llRegister'", LinearLayout.class);
    llRegisterView = view;
    view.setOnClickListener(new RegisterSubmitClickListener(this, target));
    // setOnClickListener marks each of these views clickable. Any setClickable(false), like the
    // one RegisterFragment.initBinding applies to llRegister, has to happen after this
    // constructor.
    view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkbox' and method 'onViewClicked'");
    target.checkbox = Utils.castView(view, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    checkboxView = view;
    view.setOnClickListener(new RegisterCheckboxClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_register_protocol, "field 'tvRegisterProtocol' and method 'onViewClicked'");
    target.tvRegisterProtocol = Utils.castView(view, R.id.tv_register_protocol, "field 'tvRegisterProtocol'", TextView.class);
    protocolView = view;
    view.setOnClickListener(new RegisterProtocolClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterFragment target = this.target;
    // A repeat call throws here before any view is touched, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.btnCode = null;
    target.llRegister = null;
    target.checkbox = null;
    target.tvRegisterProtocol = null;

    // Each listener holds the binding and the fragment, so detaching them drops those references
    // from the views.
    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
    llRegisterView.setOnClickListener(null);
    llRegisterView = null;
    checkboxView.setOnClickListener(null);
    checkboxView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;
  }
}
