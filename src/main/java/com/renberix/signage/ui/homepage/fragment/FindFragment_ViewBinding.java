/*
 * Binds FindFragment's RecyclerView and SwipeToLoadLayout fields to views found by id in the
 * fragment's layout, and sets both to null on unbind. A second unbind throws. After unbind, the
 * null check in FindFragment.stopRefreshing keeps late responses away from the released layout.
 */
package com.renberix.signage.ui.homepage.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.renberix.signage.R;

public class FindFragment_ViewBinding implements Unbinder {
  private FindFragment target;

  @UiThread
  public FindFragment_ViewBinding(FindFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.swipeToLoad = Utils.findRequiredViewAsType(source, R.id.swipe_to_load, "field 'swipeToLoad'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeToLoad = null;
  }
}
