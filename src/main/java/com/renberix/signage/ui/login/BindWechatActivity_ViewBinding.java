/*
 * Finds the close and bind views in BindWechatActivity's layout, stores them in its fields and
 * gives each a debounced click listener that calls onViewClicked; unbind reverses all of it.
 */
package com.renberix.signage.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renberix.signage.R;

public class BindWechatActivity_ViewBinding implements Unbinder {
  private BindWechatActivity target;

  private View viewIvClose;

  private View viewLlBind;

  @UiThread
  public BindWechatActivity_ViewBinding(BindWechatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindWechatActivity_ViewBinding(final BindWechatActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field and the method in the error thrown when the id is
    // missing or the view has another type.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    BindWechatActivity target = this.target;
    // Unbind may run once; the second call finds target null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivClose = null;
    target.llBind = null;

    // Removing the listeners drops the views' path to the activity through the inner listener
    // classes.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewLlBind.setOnClickListener(null);
    viewLlBind = null;
  }
}
