/*
 * Fills the fragment's recyclerView and swipeToLoad fields from the inflated root, and nulls them
 * again in unbind, which may run only once.
 */
package com.renberix.signage.ui.studytour;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.renberix.signage.R;

public class StudyTourFragment_ViewBinding implements Unbinder {
  private StudyTourFragment target;

  @UiThread
  public StudyTourFragment_ViewBinding(StudyTourFragment target, View source) {
    this.target = target;

    // Throws, naming the quoted field, if the layout lacks this id or the view under it has
    // another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.swipeToLoad = Utils.findRequiredViewAsType(source, R.id.swipe_to_load, "field 'swipeToLoad'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyTourFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.recyclerView = null;
    target.swipeToLoad = null;
  }
}
