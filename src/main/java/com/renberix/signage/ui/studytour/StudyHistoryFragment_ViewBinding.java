package com.renberix.signage.ui.studytour;

import android.view.View;

import androidx.annotation.V;
import androidx.annotation.i;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.renberix.signage.R;

/**
 * Binds and clears the two views of StudyHistoryFragment.
 */
public class StudyHistoryFragment_ViewBinding implements Unbinder {

    private StudyHistoryFragment fragment;

    @V
    public StudyHistoryFragment_ViewBinding(StudyHistoryFragment fragment, View view) {
        this.fragment = fragment;
        fragment.recyclerView = butterknife.internal.f.c(view, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
        fragment.swipeToLoad = butterknife.internal.f.c(view, R.id.swipe_to_load, "field 'swipeToLoad'", SwipeToLoadLayout.class);
    }

    @Override
    @i
    public void a() {
        StudyHistoryFragment fragment = this.fragment;
        // Unbinding twice is treated as a bug and throws.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.fragment = null;
            fragment.recyclerView = null;
            fragment.swipeToLoad = null;
        }
    }
}
