/*
 * Connects the eight view fields of MaterialDetailRelevantAdapter.ViewHolder to the child views of
 * one inflated row, and clears them again on unbind. The constructor looks up each view by id and
 * casts it to the field's type. A lookup fails with the quoted field name in its message when a
 * view is absent or of another type. unbind works once; a second call throws because the target
 * reference is already cleared.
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

public class MaterialDetailRelevantAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MaterialDetailRelevantAdapter.ViewHolder target;

  @UiThread
  public MaterialDetailRelevantAdapter$ViewHolder_ViewBinding(
      MaterialDetailRelevantAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a row layout without this id throws here instead of leaving the
    // field null.
    target.nivImage = Utils.findRequiredViewAsType(source, R.id.niv_image, "field 'nivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvBrowse = Utils.findRequiredViewAsType(source, R.id.tv_browse, "field 'tvBrowse'", TextView.class);
    target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tvDownload'", TextView.class);
    target.ivFormat = Utils.findRequiredViewAsType(source, R.id.iv_format, "field 'ivFormat'", ImageView.class);
    target.tvFormat = Utils.findRequiredViewAsType(source, R.id.tv_format, "field 'tvFormat'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialDetailRelevantAdapter.ViewHolder target = this.target;
    // Guards against a second unbind. The target reference is cleared before the fields, so this
    // binding cannot be used again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nivImage = null;
    target.tvTitle = null;
    target.tvType = null;
    target.tvBrowse = null;
    target.tvDownload = null;
    target.ivFormat = null;
    target.tvFormat = null;
    target.tvSize = null;
  }
}
