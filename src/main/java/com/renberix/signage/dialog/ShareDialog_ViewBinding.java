/*
 * Connects ShareDialog's seven clickable views to debounced listeners that each call
 * onViewClicked, and keeps every view so unbind can detach it. Construction looks up each required
 * id in the source view and fails if any is absent. unbind clears the dialog reference first and
 * can run only once.
 */
package com.renberix.signage.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renberix.signage.R;

public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  private View weichatMomentsView;

  private View weichatView;

  private View sinaView;

  private View qqView;

  private View qzoneView;

  private View copyLinkView;

  private View cancelView;

  @UiThread
  public ShareDialog_ViewBinding(ShareDialog target) {
    // Uses the window's decor view as the search root, so the dialog's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareDialog_ViewBinding(final ShareDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the id and this description, when the
    // layout lacks the view.
    view = Utils.findRequiredView(source, R.id.tv_share_weichat_moments, "method 'onViewClicked'");
    weichatMomentsView = view;
    view.setOnClickListener(new ShareWeichatMomentsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_share_weichat, "method 'onViewClicked'");
    weichatView = view;
    view.setOnClickListener(new ShareWeichatClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_share_sina, "method 'onViewClicked'");
    sinaView = view;
    view.setOnClickListener(new ShareSinaClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_share_qq, "method 'onViewClicked'");
    qqView = view;
    view.setOnClickListener(new ShareQqClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_share_qzone, "method 'onViewClicked'");
    qzoneView = view;
    view.setOnClickListener(new ShareQzoneClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_copy_link, "method 'onViewClicked'");
    copyLinkView = view;
    view.setOnClickListener(new ShareCopyLinkClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new ShareCancelClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws, because target is set to null on the first call before the views are
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaches each listener before dropping its reference, so the views stop calling into the
    // dialog.
    weichatMomentsView.setOnClickListener(null);
    weichatMomentsView = null;
    weichatView.setOnClickListener(null);
    weichatView = null;
    sinaView.setOnClickListener(null);
    sinaView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    qzoneView.setOnClickListener(null);
    qzoneView = null;
    copyLinkView.setOnClickListener(null);
    copyLinkView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
