/*
 * Wires SecondFragment's views from the inflated source view. Each id is looked up and
 * type-checked, failing with an exception if it is absent or of the wrong type, and each tab also
 * gets a click listener. The four tab views are kept here so unbind can detach their listeners.
 * unbind may run once: it nulls the fragment's view fields and the held views, and a second call
 * throws.
 */
package com.renberix.signage.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renberix.signage.R;

public class SecondFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind and acts as the already-unbound flag.
   */
  private SecondFragment target;

  private View commodityView;

  private View customView;

  private View bookView;

  private View superiorView;

  @UiThread
  public SecondFragment_ViewBinding(SecondFragment target, View source) {
    this.target = target;

    View view;
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    // One lookup serves both the field and the click listener, so the same view object gets both.
    view = Utils.findRequiredView(source, R.id.tv_commodity, "field 'tvCommodity' and method 'onViewClicked'");
    target.tvCommodity = Utils.castView(view, R.id.tv_commodity, "field 'tvCommodity'", TextView.class);
    commodityView = view;
    view.setOnClickListener(new CommodityTabClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_custom, "field 'tvCustom' and method 'onViewClicked'");
    target.tvCustom = Utils.castView(view, R.id.tv_custom, "field 'tvCustom'", TextView.class);
    customView = view;
    view.setOnClickListener(new CustomTabClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_book, "field 'tvBook' and method 'onViewClicked'");
    target.tvBook = Utils.castView(view, R.id.tv_book, "field 'tvBook'", TextView.class);
    bookView = view;
    view.setOnClickListener(new BookTabClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_superior, "field 'tvSuperior' and method 'onViewClicked'");
    target.tvSuperior = Utils.castView(view, R.id.tv_superior, "field 'tvSuperior'", TextView.class);
    superiorView = view;
    view.setOnClickListener(new SuperiorTabClickListener(this, target));
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SecondFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLine = null;
    target.tvCommodity = null;
    target.tvCustom = null;
    target.tvBook = null;
    target.tvSuperior = null;
    target.viewpager = null;

    // Listeners are removed before the references are dropped, so the tab views stop calling into
    // the fragment.
    commodityView.setOnClickListener(null);
    commodityView = null;
    customView.setOnClickListener(null);
    customView = null;
    bookView.setOnClickListener(null);
    bookView = null;
    superiorView.setOnClickListener(null);
    superiorView = null;
  }
}
