/*
 * Binds CustomFragment's list and SwipeToLoadLayout fields from its inflated view, and clears them
 * again on unbind. Both lookups are required, so a layout missing either id fails during binding.
 */
package com.renberix.signage.ui.commodity.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.renberix.signage.R;

public class CustomFragment_ViewBinding implements Unbinder {
  private CustomFragment target;

  @UiThread
  public CustomFragment_ViewBinding(CustomFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.swipeToLoad = Utils.findRequiredViewAsType(source, R.id.swipe_to_load, "field 'swipeToLoad'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind hits the check above and throws instead of
    // running twice.
    this.target = null;

    target.recyclerView = null;
    target.swipeToLoad = null;
  }
}
