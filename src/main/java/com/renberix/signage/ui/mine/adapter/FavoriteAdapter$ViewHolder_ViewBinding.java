/*
 * Binds the five views of a FavoriteAdapter row to its ViewHolder fields and clears them on
 * unbind. Two of the views are the containers that switch a row between a normal favorite and the
 * create entry.
 */
package com.renberix.signage.ui.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renberix.signage.R;
import com.shehuan.niv.NiceImageView;

public class FavoriteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FavoriteAdapter.ViewHolder holder;

  @UiThread
  public FavoriteAdapter$ViewHolder_ViewBinding(FavoriteAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.nivPic = Utils.findRequiredViewAsType(source, R.id.niv_pic, "field 'nivPic'", NiceImageView.class);
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    holder.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    // Both containers must exist in the inflated row layout; the lookup throws if either is
    // missing or is not a LinearLayout.
    holder.llFavorite = Utils.findRequiredViewAsType(source, R.id.ll_favorite, "field 'llFavorite'", LinearLayout.class);
    holder.llCreateFavorite = Utils.findRequiredViewAsType(source, R.id.ll_create_favorite, "field 'llCreateFavorite'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoriteAdapter.ViewHolder holder = this.holder;
    // A second unbind throws here, because the first call set holder to null.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.nivPic = null;
    holder.tvTitle = null;
    holder.tvSize = null;
    holder.llFavorite = null;
    holder.llCreateFavorite = null;
  }
}
