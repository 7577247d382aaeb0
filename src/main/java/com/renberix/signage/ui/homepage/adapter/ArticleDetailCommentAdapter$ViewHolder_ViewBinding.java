/*
 * Binds the six views of a top-level comment row to the fields of
 * ArticleDetailCommentAdapter.ViewHolder, looking each up by id under the row's root view, and
 * sets them back to null on unbind.
 */
package com.renberix.signage.ui.homepage.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renberix.signage.R;
import com.renberix.signage.view.NoScrollListView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ArticleDetailCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ArticleDetailCommentAdapter.ViewHolder holder;

  @UiThread
  public ArticleDetailCommentAdapter$ViewHolder_ViewBinding(ArticleDetailCommentAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup throws, naming the quoted field, when the row layout lacks that id or holds a
    // view of another type.
    holder.civHeader = Utils.findRequiredViewAsType(source, R.id.civ_header, "field 'civHeader'", CircleImageView.class);
    holder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    holder.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    holder.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    holder.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
    // The reply list must be a NoScrollListView; the comment adapter gives it a new reply adapter
    // each time the row is bound.
    holder.lvReplyComment = Utils.findRequiredViewAsType(source, R.id.lv_reply_comment, "field 'lvReplyComment'", NoScrollListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleDetailCommentAdapter.ViewHolder holder = this.holder;
    // Clearing the holder reference first makes a repeated unbind throw.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.civHeader = null;
    holder.tvName = null;
    holder.tvDate = null;
    holder.tvMessage = null;
    holder.tvReply = null;
    holder.lvReplyComment = null;
  }
}
