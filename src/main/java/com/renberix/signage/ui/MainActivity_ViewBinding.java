/*
 * Connects MainActivity's @BindView fields to views in its layout and gives the four ll_* tabs
 * debounced listeners that call onViewClicked. The constructor looks each view up by id and stores
 * the four clickable ones. unbind reverses this, clearing the activity's fields and detaching
 * those listeners, and may run only once.
 */
package com.renberix.signage.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renberix.signage.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind nulls it and treats a null here as already unbound.
   */
  private MainActivity target;

  /**
   * Kept so unbind can remove the listener, which holds the activity.
   */
  private View llFirstView;

  private View llSecondView;

  private View llThirdView;

  private View llFourthView;

  /**
   * Uses the window's decor view as the search root, so every bound id must be in the activity's
   * current view hierarchy.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is missing or of the wrong class,
   * naming the field from the description string, so a layout change fails here and not later as a
   * null.
   */
  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.idContent = Utils.findRequiredViewAsType(source, R.id.id_content, "field 'idContent'", FrameLayout.class);
    target.ivFirst = Utils.findRequiredViewAsType(source, R.id.iv_first, "field 'ivFirst'", ImageView.class);
    target.tvFirst = Utils.findRequiredViewAsType(source, R.id.tv_first, "field 'tvFirst'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_first, "field 'llFirst' and method 'onViewClicked'");
    target.llFirst = Utils.castView(view, R.id.ll_first, "field 'llFirst'", LinearLayout.class);
    llFirstView = view;
    // Each tab gets its own listener class, but all four forward to onViewClicked, which tells the
    // tabs apart by view id.
    view.setOnClickListener(new FirstTabClickListener(this, target));
    target.ivSecond = Utils.findRequiredViewAsType(source, R.id.iv_second, "field 'ivSecond'", ImageView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_second, "field 'llSecond' and method 'onViewClicked'");
    target.llSecond = Utils.castView(view, R.id.ll_second, "field 'llSecond'", LinearLayout.class);
    llSecondView = view;
    view.setOnClickListener(new SecondTabClickListener(this, target));
    target.ivThird = Utils.findRequiredViewAsType(source, R.id.iv_third, "field 'ivThird'", ImageView.class);
    target.tvThird = Utils.findRequiredViewAsType(source, R.id.tv_third, "field 'tvThird'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_third, "field 'llThird' and method 'onViewClicked'");
    target.llThird = Utils.castView(view, R.id.ll_third, "field 'llThird'", LinearLayout.class);
    llThirdView = view;
    view.setOnClickListener(new ThirdTabClickListener(this, target));
    target.ivFourth = Utils.findRequiredViewAsType(source, R.id.iv_fourth, "field 'ivFourth'", ImageView.class);
    target.tvFourth = Utils.findRequiredViewAsType(source, R.id.tv_fourth, "field 'tvFourth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fourth, "field 'llFourth' and method 'onViewClicked'");
    target.llFourth = Utils.castView(view, R.id.ll_fourth, "field 'llFourth'", LinearLayout.class);
    llFourthView = view;
    view.setOnClickListener(new FourthTabClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind call fails here, before setOnClickListener is called on the already-nulled
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idContent = null;
    target.ivFirst = null;
    target.tvFirst = null;
    target.llFirst = null;
    target.ivSecond = null;
    target.tvSecond = null;
    target.llSecond = null;
    target.ivThird = null;
    target.tvThird = null;
    target.llThird = null;
    target.ivFourth = null;
    target.tvFourth = null;
    target.llFourth = null;

    // Removing the listeners drops their references to the activity and this binding, so the views
    // no longer keep them reachable.
    llFirstView.setOnClickListener(null);
    llFirstView = null;
    llSecondView.setOnClickListener(null);
    llSecondView = null;
    llThirdView.setOnClickListener(null);
    llThirdView = null;
    llFourthView.setOnClickListener(null);
    llFourthView = null;
  }
}
