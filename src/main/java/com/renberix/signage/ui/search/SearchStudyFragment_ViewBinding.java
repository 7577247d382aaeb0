/*
 * Fills the study search fragment's list, swipe layout and empty-data panel with views from its
 * layout, and clears those fields again on unbind.
 */
package com.renberix.signage.ui.search;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.renberix.signage.R;

public class SearchStudyFragment_ViewBinding implements Unbinder {
  private SearchStudyFragment target;

  @UiThread
  public SearchStudyFragment_ViewBinding(SearchStudyFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, and names the
    // quoted field in the message, so a layout mismatch fails at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.swipeToLoad = Utils.findRequiredViewAsType(source, R.id.swipe_to_load, "field 'swipeToLoad'", SwipeToLoadLayout.class);
    target.llEmptyData = Utils.findRequiredViewAsType(source, R.id.ll_empty_data, "field 'llEmptyData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchStudyFragment target = this.target;
    // A second unbind is rejected; the target reference is dropped before the view fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeToLoad = null;
    target.llEmptyData = null;
  }
}
