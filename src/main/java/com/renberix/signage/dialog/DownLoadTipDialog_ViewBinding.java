/*
 * Binder for DownLoadTipDialog in the ButterKnife pattern. It resolves the close, link, copy and
 * main views under a root view into the dialog's fields, and attaches click listeners to the close
 * and copy views. unbind nulls those fields, detaches both listeners, and can run only once.
 */
package com.renberix.signage.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renberix.signage.R;

public class DownLoadTipDialog_ViewBinding implements Unbinder {

  private DownLoadTipDialog target;

  private View ivCloseView;

  private View tvCopyView;

  @UiThread
  public DownLoadTipDialog_ViewBinding(DownLoadTipDialog target) {
    // Uses the decor view of the dialog's window as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownLoadTipDialog_ViewBinding(final DownLoadTipDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DownLoadTipCloseClickListener(this, target));
    target.tvLink = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tvLink'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    view.setOnClickListener(new DownLoadTipCopyClickListener(this, target));
    // llMain is bound but gets no listener.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    DownLoadTipDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target before the cleanup is what makes a repeat call throw.
    this.target = null;

    target.ivClose = null;
    target.tvLink = null;
    target.tvCopy = null;
    target.llMain = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
  }
}
