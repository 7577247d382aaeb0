/*
 * Binds LoginFragment's layout views to its fields and routes clicks on the code and login buttons
 * through two debouncing listeners. The constructor fills the fragment's fields and keeps both
 * clickable views. unbind may run once; it nulls those fields and detaches the listeners, so the
 * views no longer hold the fragment.
 */
package com.renberix.signage.ui.login.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renberix.signage.R;
import com.renberix.signage.view.CountDownButton;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  private View btnCodeView;

  private View llLoginView;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has the wrong type, with the
    // field named in the message.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'btnCode' and method 'onViewClicked'");
    target.btnCode = Utils.castView(view, R.id.btn_code, "field 'btnCode'", CountDownButton.class);
    btnCodeView = view;
    view.setOnClickListener(new LoginCodeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_login, "field 'llLogin' and method 'onViewClicked'");
    target.llLogin = Utils.castView(view, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    llLoginView = view;
    view.setOnClickListener(new LoginSubmitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    // A second call throws here before any view is touched, because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.btnCode = null;
    target.llLogin = null;

    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
    llLoginView.setOnClickListener(null);
    llLoginView = null;
  }
}
