/*
 * Binds the five views of a reply row to the fields of ArticleDetailCommentReplyAdapter.ViewHolder
 * by id under the row's root view, and clears them on unbind. Unlike the comment row, it has no
 * nested list.
 */
package com.renberix.signage.ui.homepage.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renberix.signage.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ArticleDetailCommentReplyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ArticleDetailCommentReplyAdapter.ViewHolder holder;

  @UiThread
  public ArticleDetailCommentReplyAdapter$ViewHolder_ViewBinding(
      ArticleDetailCommentReplyAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // A missing id or a view of another type makes the lookup throw, naming the quoted field.
    holder.civHeader = Utils.findRequiredViewAsType(source, R.id.civ_header, "field 'civHeader'", CircleImageView.class);
    holder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    holder.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    holder.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    holder.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleDetailCommentReplyAdapter.ViewHolder holder = this.holder;
    // Nulling the holder reference on the first unbind makes any later call throw.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.civHeader = null;
    holder.tvName = null;
    holder.tvDate = null;
    holder.tvMessage = null;
    holder.tvReply = null;
  }
}
