/*
 * Wires CommodityFragment's views by id: the banner, the three lists, the scroll target, the
 * refresh layout and the three more buttons. Each button also gets a click listener built from
 * this binding and the fragment. Any missing id or wrong view type fails in the constructor.
 * unbind clears every field, detaches the three listeners and may run only once.
 */
package com.renberix.signage.ui.commodity.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.renberix.signage.R;
import com.renberix.signage.view.NoScrollListView;
import com.renberix.signage.view.banner.BannerViewPager;

public class CommodityFragment_ViewBinding implements Unbinder {
  private CommodityFragment target;

  /**
   * The three button views are kept here as well, so unbind can still remove their listeners after
   * the fragment's fields are nulled.
   */
  private View customMoreView;
  private View bookMoreView;
  private View superiorMoreView;

  @UiThread
  public CommodityFragment_ViewBinding(final CommodityFragment target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerViewPager.class);

    View view;
    // The buttons use findRequiredView and then castView because the same view is both stored in a
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_custom_more, "field 'ivCustomMore' and method 'onViewClicked'");
    target.ivCustomMore = Utils.castView(view, R.id.iv_custom_more, "field 'ivCustomMore'", ImageView.class);
    customMoreView = view;
    view.setOnClickListener(new CustomMoreClickListener(this, target));

    target.lvCustom = Utils.findRequiredViewAsType(source, R.id.lv_custom, "field 'lvCustom'", NoScrollListView.class);

    view = Utils.findRequiredView(source, R.id.iv_book_more, "field 'ivBookMore' and method 'onViewClicked'");
    target.ivBookMore = Utils.castView(view, R.id.iv_book_more, "field 'ivBookMore'", ImageView.class);
    bookMoreView = view;
    view.setOnClickListener(new BookMoreClickListener(this, target));

    target.lvBook = Utils.findRequiredViewAsType(source, R.id.lv_book, "field 'lvBook'", NoScrollListView.class);

    view = Utils.findRequiredView(source, R.id.iv_superior_more, "field 'ivSuperiorMore' and method 'onViewClicked'");
    target.ivSuperiorMore = Utils.castView(view, R.id.iv_superior_more, "field 'ivSuperiorMore'", ImageView.class);
    superiorMoreView = view;
    view.setOnClickListener(new SuperiorMoreClickListener(this, target));

    target.lvSuperior = Utils.findRequiredViewAsType(source, R.id.lv_superior, "field 'lvSuperior'", NoScrollListView.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", ScrollView.class);
    target.swipeToLoad = Utils.findRequiredViewAsType(source, R.id.swipe_to_load, "field 'swipeToLoad'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityFragment target = this.target;
    // A second call finds null and throws, so the listeners below are removed only once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.banner = null;
    target.ivCustomMore = null;
    target.lvCustom = null;
    target.ivBookMore = null;
    target.lvBook = null;
    target.ivSuperiorMore = null;
    target.lvSuperior = null;
    target.swipeTarget = null;
    target.swipeToLoad = null;

    // Each listener was built with this binding and the fragment. Clearing it and the stored view
    // ends this binding's links to the fragment's buttons.
    customMoreView.setOnClickListener(null);
    customMoreView = null;
    bookMoreView.setOnClickListener(null);
    bookMoreView = null;
    superiorMoreView.setOnClickListener(null);
    superiorMoreView = null;
  }
}
