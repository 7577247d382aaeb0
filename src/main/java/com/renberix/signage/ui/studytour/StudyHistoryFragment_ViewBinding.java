/*
 * Connects StudyHistoryFragment's two view fields to the views with ids swipe_target and
 * swipe_to_load. Utils.findRequiredViewAsType fails with a message naming the field if a view is
 * missing or of another type, and unbind sets both fields back to null.
 */
package com.renberix.signage.ui.studytour;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.renberix.signage.R;

public class StudyHistoryFragment_ViewBinding implements Unbinder {

    private StudyHistoryFragment fragment;

    @UiThread
    public StudyHistoryFragment_ViewBinding(StudyHistoryFragment fragment, View view) {
        this.fragment = fragment;
        fragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
        fragment.swipeToLoad = Utils.findRequiredViewAsType(view, R.id.swipe_to_load, "field 'swipeToLoad'", SwipeToLoadLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudyHistoryFragment fragment = this.fragment;
        // A second unbind finds this.fragment already null and throws, instead of silently
        // repeating.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The reference is cleared before the fields, so every later unbind call takes the
            // exception branch.
            this.fragment = null;
            fragment.recyclerView = null;
            fragment.swipeToLoad = null;
        }
    }
}
