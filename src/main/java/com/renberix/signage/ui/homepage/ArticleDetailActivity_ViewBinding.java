/*
 * Finds the article screen's views in the activity window and assigns each one to the matching
 * activity field; unbind sets them all back to null. No click listeners are attached here, so
 * unbinding only clears references. Every lookup is required, so binding must run after the
 * activity's content view is set.
 */
package com.renberix.signage.ui.homepage;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renberix.signage.R;
import com.renberix.signage.view.ArticleDetailBottomView;
import com.renberix.signage.view.FavoriteCreateView;
import com.renberix.signage.view.MyScrollView;
import com.renberix.signage.view.NoScrollListView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
  private ArticleDetailActivity target;

  @UiThread
  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target) {
    // The decor view is the root, so views anywhere in the window's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class, so
    // a layout change that renames or retypes any of these ids fails at bind time.
    target.createFavoriteView = Utils.findRequiredViewAsType(source, R.id.view_create_favorite, "field 'createFavoriteView'", FavoriteCreateView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.tvArticleTitle = Utils.findRequiredViewAsType(source, R.id.tv_article_title, "field 'tvArticleTitle'", TextView.class);
    // civHead must be a CircleImageView from the hdodenhof library, or the cast check fails.
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // viewBottom, viewCommentLine and viewEditComment are looked up without a type, so any View
    // subclass is accepted for them.
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.adBottomView = Utils.findRequiredViewAsType(source, R.id.ad_bottom_view, "field 'adBottomView'", ArticleDetailBottomView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", MyScrollView.class);
    target.tvCommentSize = Utils.findRequiredViewAsType(source, R.id.tv_comment_size, "field 'tvCommentSize'", TextView.class);
    target.viewCommentLine = Utils.findRequiredView(source, R.id.view_comment_line, "field 'viewCommentLine'");
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", ImageView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    // lvComment and lvRelated must both be the custom NoScrollListView; a plain ListView in the
    // layout would fail the cast check.
    target.lvComment = Utils.findRequiredViewAsType(source, R.id.lv_comment, "field 'lvComment'", NoScrollListView.class);
    target.lvRelated = Utils.findRequiredViewAsType(source, R.id.lv_related, "field 'lvRelated'", NoScrollListView.class);
    target.llEditComment = Utils.findRequiredViewAsType(source, R.id.ll_edit_comment, "field 'llEditComment'", LinearLayout.class);
    target.viewEditComment = Utils.findRequiredView(source, R.id.view_edit_comment, "field 'viewEditComment'");
    // etComment and tvSend get no listener here, so any input or click handling for them must be
    // attached elsewhere.
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleDetailActivity target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is cleared here, so a new binding added above needs a
    // matching line below.
    target.createFavoriteView = null;
    target.webview = null;
    target.ivTop = null;
    target.tvArticleTitle = null;
    target.civHead = null;
    target.tvName = null;
    target.tvDate = null;
    target.viewBottom = null;
    target.adBottomView = null;
    target.scrollView = null;
    target.tvCommentSize = null;
    target.viewCommentLine = null;
    target.rlLoading = null;
    target.ivLoading = null;
    target.llComment = null;
    target.lvComment = null;
    target.lvRelated = null;
    target.llEditComment = null;
    target.viewEditComment = null;
    target.etComment = null;
    target.tvSend = null;
  }
}
