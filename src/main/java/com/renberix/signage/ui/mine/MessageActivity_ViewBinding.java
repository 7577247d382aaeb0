package com.renberix.signage.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.V;
import androidx.annotation.i;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.f;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.renberix.signage.R;
import com.renberix.signage.view.TitleView;

/**
 * Binds the message screen's views by id into the activity fields.
 */
public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  @V
  public MessageActivity_ViewBinding(MessageActivity target) {
    // Uses the window's decor view as the root to search for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @V
  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    this.target = target;

    target.titleView = f.c(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.recyclerView = f.c(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.swipeToLoad = f.c(source, R.id.swipe_to_load, "field 'swipeToLoad'", SwipeToLoadLayout.class);
    target.llEmptyData = f.c(source, R.id.ll_empty_data, "field 'llEmptyData'", LinearLayout.class);
    target.tvEmptyData = f.c(source, R.id.tv_empty_data, "field 'tvEmptyData'", TextView.class);
  }

  @Override
  @i
  public void a() {
    MessageActivity target = this.target;
    // Clearing twice is rejected; target is nulled first so the state is consistent after the
    // throw check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.recyclerView = null;
    target.swipeToLoad = null;
    target.llEmptyData = null;
    target.tvEmptyData = null;
  }
}
