/*
 * Wires ThirdFragment's views from the inflated source view, failing with an exception if an id is
 * missing or of the wrong type, and attaches click listeners to both tabs. The tab views are held
 * so unbind can detach them. unbind works once: it nulls the fragment's fields, then detaches and
 * drops the tab views.
 */
package com.renberix.signage.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renberix.signage.R;

public class ThirdFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind and serves as the already-unbound flag.
   */
  private ThirdFragment target;

  private View studyTourView;

  private View studyHistoryView;

  @UiThread
  public ThirdFragment_ViewBinding(ThirdFragment target, View source) {
    this.target = target;

    View view;
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    // A single lookup feeds both the field and the click listener, so both refer to one view.
    view = Utils.findRequiredView(source, R.id.tv_study_tour, "field 'tvStudyTour' and method 'onViewClicked'");
    target.tvStudyTour = Utils.castView(view, R.id.tv_study_tour, "field 'tvStudyTour'", TextView.class);
    studyTourView = view;
    view.setOnClickListener(new StudyTourClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_study_history, "field 'tvStudyHistory' and method 'onViewClicked'");
    target.tvStudyHistory = Utils.castView(view, R.id.tv_study_history, "field 'tvStudyHistory'", TextView.class);
    studyHistoryView = view;
    view.setOnClickListener(new StudyHistoryClickListener(this, target));
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ThirdFragment target = this.target;
    // A second unbind throws here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLine = null;
    target.tvStudyTour = null;
    target.tvStudyHistory = null;
    target.viewpager = null;

    // Listeners are removed before the references go, so the tabs stop calling into the fragment.
    studyTourView.setOnClickListener(null);
    studyTourView = null;
    studyHistoryView.setOnClickListener(null);
    studyHistoryView = null;
  }
}
