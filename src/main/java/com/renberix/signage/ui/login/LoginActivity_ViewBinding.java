/*
 * Wires LoginActivity to its layout: seven views are found and assigned to its fields, and the
 * close, login tab, register tab and WeChat views get debounced listeners that forward to
 * onViewClicked. These four clickable views are also kept here, because unbind must remove their
 * listeners as well as null the fields.
 */
package com.renberix.signage.ui.login;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renberix.signage.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewIvClose;

  private View viewTvLogin;

  private View viewTvRegister;

  private View viewIvLoginWechat;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The single-argument form searches the window's decor view, which holds the whole content set
    // from the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are first found as plain Views, so the same reference can be cast into the
    // field, stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handling are found and type-checked in one call; a missing id or a wrong
    // type throws with the quoted field name.
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    viewTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    viewTvRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.tvWechatTip = Utils.findRequiredViewAsType(source, R.id.tv_wechat_tip, "field 'tvWechatTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_login_wechat, "field 'ivLoginWechat' and method 'onViewClicked'");
    target.ivLoginWechat = Utils.castView(view, R.id.iv_login_wechat, "field 'ivLoginWechat'", ImageView.class);
    viewIvLoginWechat = view;
    // Taps dropped by the debounce never reach onViewClicked, so they send no extra WeChat request
    // and leave wechatState unchanged.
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
    LoginActivity target = this.target;
    // Calling unbind twice throws, since target is null after the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivClose = null;
    target.tvLine = null;
    target.tvLogin = null;
    target.tvRegister = null;
    target.flContainer = null;
    target.tvWechatTip = null;
    target.ivLoginWechat = null;

    // Each listener holds the activity through target, so it is removed; otherwise views kept
    // after unbind could still reach the activity.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
    viewTvRegister.setOnClickListener(null);
    viewTvRegister = null;
    viewIvLoginWechat.setOnClickListener(null);
    viewIvLoginWechat = null;
  }
}
