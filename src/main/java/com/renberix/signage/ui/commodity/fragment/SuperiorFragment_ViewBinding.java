package com.renberix.signage.ui.commodity.fragment;

import android.view.View;

import androidx.annotation.V;
import androidx.annotation.i;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.f;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.renberix.signage.R;

public class SuperiorFragment_ViewBinding implements Unbinder {
  private SuperiorFragment target;

  @V
  public SuperiorFragment_ViewBinding(SuperiorFragment target, View source) {
    this.target = target;

    target.recyclerView = f.c(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.swipeToLoad = f.c(source, R.id.swipe_to_load, "field 'swipeToLoad'", SwipeToLoadLayout.class);
  }

  @Override
  @i
  public void unbind() {
    SuperiorFragment target = this.target;
    // Guards against a second unbind, which would otherwise clear already-cleared bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeToLoad = null;
  }
}
