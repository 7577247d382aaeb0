/*
 * Finds the six views of one commodity list row by id and stores them in a
 * CommodityAdapter.ViewHolder. unbind clears those same fields again. The constructor fails if any
 * id is missing or of the wrong type, and unbind may run only once per binding.
 */
package com.renberix.signage.ui.commodity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renberix.signage.R;

public class CommodityAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to tell that it already ran.
   */
  private CommodityAdapter.ViewHolder holder;

  @UiThread
  public CommodityAdapter$ViewHolder_ViewBinding(CommodityAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // Each lookup throws if the id is absent or the view has another type, and the message names
    // the field.
    holder.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    holder.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    holder.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    holder.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_price1, "field 'tvPrice1'", TextView.class);
    holder.llPrice1 = Utils.findRequiredViewAsType(source, R.id.ll_price1, "field 'llPrice1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityAdapter.ViewHolder holder = this.holder;
    // A second call finds null here and throws, so a binding is unbound at most once.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.ivPic = null;
    holder.tvTitle = null;
    holder.tvDiscount = null;
    holder.tvPrice = null;
    holder.tvPrice1 = null;
    holder.llPrice1 = null;
  }
}
