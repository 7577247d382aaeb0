/*
 * Binds the eight views of a related-article row to the fields of
 * ArticleDetailRelevantAdapter.ViewHolder by id under the row's root view, and nulls them all on
 * unbind.
 */
package com.renberix.signage.ui.homepage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renberix.signage.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ArticleDetailRelevantAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ArticleDetailRelevantAdapter.ViewHolder holder;

  @UiThread
  public ArticleDetailRelevantAdapter$ViewHolder_ViewBinding(ArticleDetailRelevantAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Every lookup throws, naming the quoted field, when the row layout lacks the id or holds a
    // view of another type. The article image is a plain ImageView and the author picture a
    // CircleImageView.
    holder.nivImage = Utils.findRequiredViewAsType(source, R.id.niv_image, "field 'nivImage'", ImageView.class);
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    holder.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    holder.tvBrowse = Utils.findRequiredViewAsType(source, R.id.tv_browse, "field 'tvBrowse'", TextView.class);
    holder.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    holder.civAuthor = Utils.findRequiredViewAsType(source, R.id.civ_author, "field 'civAuthor'", CircleImageView.class);
    holder.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    holder.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleDetailRelevantAdapter.ViewHolder holder = this.holder;
    // The holder reference is cleared on the first unbind, so a second call throws rather than
    // running again.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    // Only the holder's fields are cleared; the views themselves are left untouched.
    holder.nivImage = null;
    holder.tvTitle = null;
    holder.tvType = null;
    holder.tvBrowse = null;
    holder.tvCollection = null;
    holder.civAuthor = null;
    holder.tvAuthor = null;
    holder.tvTime = null;
  }
}
