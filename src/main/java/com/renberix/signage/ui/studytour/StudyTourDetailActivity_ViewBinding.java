/*
 * Binds the study-tour detail activity's view fields and its back and share click handlers, and
 * undoes all of it in unbind. The constructor looks each view up under the given root and writes
 * it straight into the activity's fields. unbind nulls those fields and detaches both listeners,
 * and it may run only once.
 */
package com.renberix.signage.ui.studytour;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renberix.signage.R;
import com.renberix.signage.view.StudyTourDetailBottomView;

public class StudyTourDetailActivity_ViewBinding implements Unbinder {
  private StudyTourDetailActivity target;

  private View backView;

  private View shareView;

  @UiThread
  public StudyTourDetailActivity_ViewBinding(StudyTourDetailActivity target) {
    // The window's decor view is the lookup root, so every id in the activity's content layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyTourDetailActivity_ViewBinding(final StudyTourDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description in its message when the id is
    // absent or the view is of another type, so a layout change surfaces here at bind time.
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", ImageView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.ivRecruit = Utils.findRequiredViewAsType(source, R.id.iv_recruit, "field 'ivRecruit'", ImageView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.adBottomView = Utils.findRequiredViewAsType(source, R.id.ad_bottom_view, "field 'adBottomView'", StudyTourDetailBottomView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // Kept so that unbind can detach the listener from this same view.
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    shareView = view;
    view.setOnClickListener(new ShareClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyTourDetailActivity target = this.target;
    // A second unbind throws here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLoading = null;
    target.rlLoading = null;
    target.ivTop = null;
    target.tvYear = null;
    target.tvDate = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.ivRecruit = null;
    target.webview = null;
    target.scrollView = null;
    target.rlTitle = null;
    target.adBottomView = null;

    // Detaching the listeners drops their references to this binding and to the activity.
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
