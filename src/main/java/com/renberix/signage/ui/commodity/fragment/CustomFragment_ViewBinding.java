package com.renberix.signage.ui.commodity.fragment;

import android.view.View;

import androidx.annotation.V;
import androidx.annotation.i;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.f;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.renberix.signage.R;

public class CustomFragment_ViewBinding implements Unbinder {
  private CustomFragment target;

  @V
  public CustomFragment_ViewBinding(CustomFragment target, View source) {
    this.target = target;

    target.recyclerView = f.c(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.swipeToLoad = f.c(source, R.id.swipe_to_load, "field 'swipeToLoad'", SwipeToLoadLayout.class);
  }

  @Override
  @i
  public void unbind() {
    CustomFragment target = this.target;
    // unbind may run only once; a second call fails instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeToLoad = null;
  }
}
