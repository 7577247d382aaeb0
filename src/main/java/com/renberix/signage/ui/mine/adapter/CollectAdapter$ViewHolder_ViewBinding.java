/*
 * Binds the three views of a CollectAdapter row to its ViewHolder fields and clears them on
 * unbind.
 */
package com.renberix.signage.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renberix.signage.R;
import com.shehuan.niv.NiceImageView;

public class CollectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CollectAdapter.ViewHolder holder;

  @UiThread
  public CollectAdapter$ViewHolder_ViewBinding(CollectAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // Each lookup fails if the row layout lacks the id or the view there has a different type.
    holder.nivPic = Utils.findRequiredViewAsType(source, R.id.niv_pic, "field 'nivPic'", NiceImageView.class);
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    holder.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectAdapter.ViewHolder holder = this.holder;
    // unbind works only once; after it sets holder to null, any further call throws.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.nivPic = null;
    holder.tvTitle = null;
    holder.tvSize = null;
  }
}
