/*
 * ButterKnife-style binder for CollectDialog. The constructor finds four required views under a
 * root view, stores them in the dialog's fields, and attaches click listeners to the create and
 * cancel views; each listener is built from this binding and the dialog. unbind undoes this once,
 * and a second call throws.
 */
package com.renberix.signage.dialog;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renberix.signage.R;

public class CollectDialog_ViewBinding implements Unbinder {

  private CollectDialog target;

  private View tvFavoritesCreateView;

  private View tvCancelView;

  @UiThread
  public CollectDialog_ViewBinding(CollectDialog target) {
    // The one-argument form searches the decor view of the dialog's window, so the dialog's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectDialog_ViewBinding(final CollectDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view has this id, and the description string goes into the
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_favorites_create, "field 'tvFavoritesCreate' and method 'onViewClicked'");
    target.tvFavoritesCreate = Utils.castView(view, R.id.tv_favorites_create, "field 'tvFavoritesCreate'", TextView.class);
    tvFavoritesCreateView = view;
    view.setOnClickListener(new CollectFavoritesCreateClickListener(this, target));
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", GridView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new CollectCancelClickListener(this, target));
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CollectDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    target.tvFavoritesCreate = null;
    target.gridView = null;
    target.tvCancel = null;
    target.llMain = null;

    // Detaching the listeners lets these views release their references to the binding and the
    // dialog.
    tvFavoritesCreateView.setOnClickListener(null);
    tvFavoritesCreateView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
