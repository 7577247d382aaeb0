/*
 * Connects each @BindView field of MaterialDetailActivity to its view in the layout, and clears
 * those fields again. The one-argument constructor searches the activity window's decor view. The
 * two-argument constructor looks up every id under the given source view and assigns typed views
 * to the fields. unbind sets every bound field to null and drops the activity reference, so it can
 * only be called once.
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
import com.renberix.signage.view.MyScrollView;
import com.renberix.signage.view.NoScrollListView;

public class MaterialDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only between binding and unbind, and set to null by unbind.
   */
  private MaterialDetailActivity target;

  @UiThread
  public MaterialDetailActivity_ViewBinding(MaterialDetailActivity target) {
    // Uses the whole window as the search root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialDetailActivity_ViewBinding(MaterialDetailActivity target, View source) {
    this.target = target;

    // Each lookup names its field in the message, so a missing or wrongly typed view reports which
    // field failed.
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", ImageView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.tvMaterialTitle = Utils.findRequiredViewAsType(source, R.id.tv_material_title, "field 'tvMaterialTitle'", TextView.class);
    target.ivMaterialHead = Utils.findRequiredViewAsType(source, R.id.iv_material_head, "field 'ivMaterialHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMaterialSize = Utils.findRequiredViewAsType(source, R.id.tv_material_size, "field 'tvMaterialSize'", TextView.class);
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
    target.tvDiscountName = Utils.findRequiredViewAsType(source, R.id.tv_discount_name, "field 'tvDiscountName'", TextView.class);
    target.tvDiscountTime = Utils.findRequiredViewAsType(source, R.id.tv_discount_time, "field 'tvDiscountTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_price1, "field 'tvPrice1'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.tvCommentSize = Utils.findRequiredViewAsType(source, R.id.tv_comment_size, "field 'tvCommentSize'", TextView.class);
    target.lvComment = Utils.findRequiredViewAsType(source, R.id.lv_comment, "field 'lvComment'", NoScrollListView.class);
    // viewCommentLine, viewEditComment and viewBottom are declared as plain View, so they are
    // fetched without a type check.
    target.viewCommentLine = Utils.findRequiredView(source, R.id.view_comment_line, "field 'viewCommentLine'");
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.lvRelated = Utils.findRequiredViewAsType(source, R.id.lv_related, "field 'lvRelated'", NoScrollListView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", MyScrollView.class);
    target.adBottomView = Utils.findRequiredViewAsType(source, R.id.ad_bottom_view, "field 'adBottomView'", ArticleDetailBottomView.class);
    target.llEditComment = Utils.findRequiredViewAsType(source, R.id.ll_edit_comment, "field 'llEditComment'", LinearLayout.class);
    target.viewEditComment = Utils.findRequiredView(source, R.id.view_edit_comment, "field 'viewEditComment'");
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialDetailActivity target = this.target;
    // A second call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binding keeps no reference to the activity
    // afterwards.
    this.target = null;

    // Afterwards the activity's view fields are null, so code that runs later must not use them.
    target.ivLoading = null;
    target.rlLoading = null;
    target.ivTop = null;
    target.tvMaterialTitle = null;
    target.ivMaterialHead = null;
    target.tvName = null;
    target.tvMaterialSize = null;
    target.llDiscount = null;
    target.tvDiscountName = null;
    target.tvDiscountTime = null;
    target.tvPrice = null;
    target.tvPrice1 = null;
    target.webview = null;
    target.tvCommentSize = null;
    target.lvComment = null;
    target.viewCommentLine = null;
    target.llComment = null;
    target.lvRelated = null;
    target.scrollView = null;
    target.adBottomView = null;
    target.llEditComment = null;
    target.viewEditComment = null;
    target.etComment = null;
    target.tvSend = null;
    target.viewBottom = null;
  }
}
