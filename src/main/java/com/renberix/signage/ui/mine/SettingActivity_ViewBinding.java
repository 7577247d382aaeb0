/*
 * Binds SettingActivity's layout views to its fields and click targets, and undoes that on unbind.
 * The constructor looks up each required view under the source view and casts it into the
 * activity's fields. For each of the seven clickable ids, it attaches a new
 * SettingActivityClickListener built from this binding and the activity, and keeps the clicked
 * view in its own field. unbind clears the fields and the listeners; it may be called once, and a
 * second call throws.
 */
package com.renberix.signage.ui.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renberix.signage.R;
import com.renberix.signage.view.TitleView;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private SettingActivity target;

  /**
   * The seven view fields keep the clickable views so unbind can remove their listeners, including
   * those on the agreement and privacy rows, which have no activity field.
   */
  private View feedbackView;

  private View aboutUsView;

  private View clearCacheView;

  private View logoutView;

  private View cancellationView;

  private View agreementView;

  private View privacyView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the activity window's decor view as the root to search, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing or the view has another type, so a layout
    // change that drops one of these ids fails here at bind time.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    view = Utils.findRequiredView(source, R.id.rl_feedback, "field 'rlFeedback' and method 'onViewClicked'");
    target.rlFeedback = Utils.castView(view, R.id.rl_feedback, "field 'rlFeedback'", RelativeLayout.class);
    feedbackView = view;
    view.setOnClickListener(new SettingActivityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_about_us, "field 'rlAboutUs' and method 'onViewClicked'");
    target.rlAboutUs = Utils.castView(view, R.id.rl_about_us, "field 'rlAboutUs'", RelativeLayout.class);
    aboutUsView = view;
    view.setOnClickListener(new SettingActivityClickListener(this, target));
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_clear_cache, "field 'rlClearCache' and method 'onViewClicked'");
    target.rlClearCache = Utils.castView(view, R.id.rl_clear_cache, "field 'rlClearCache'", RelativeLayout.class);
    clearCacheView = view;
    view.setOnClickListener(new SettingActivityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    logoutView = view;
    view.setOnClickListener(new SettingActivityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_cancellation, "field 'tvCancellation' and method 'onViewClicked'");
    target.tvCancellation = Utils.castView(view, R.id.tv_cancellation, "field 'tvCancellation'", TextView.class);
    cancellationView = view;
    view.setOnClickListener(new SettingActivityClickListener(this, target));
    // The agreement and privacy rows are bound only for clicks; the activity keeps no field for
    // them.
    view = Utils.findRequiredView(source, R.id.rl_agreement, "method 'onViewClicked'");
    agreementView = view;
    view.setOnClickListener(new SettingActivityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_privacy, "method 'onViewClicked'");
    privacyView = view;
    view.setOnClickListener(new SettingActivityClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) {
      // A second unbind reaches this line, because the first call set target to null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.titleView = null;
    target.rlFeedback = null;
    target.rlAboutUs = null;
    target.tvCache = null;
    target.rlClearCache = null;
    target.tvLogout = null;
    target.tvCancellation = null;

    // Each listener is removed before its view reference is dropped; the listeners hold the
    // activity, so leaving them attached would keep it reachable from the views.
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    cancellationView.setOnClickListener(null);
    cancellationView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
  }
}
