/*
 * Passes taps on the detail screen's back view to the activity's onViewClicked, with butterknife's
 * DebouncingOnClickListener screening out repeated clicks.
 */
package com.renberix.signage.ui.studytour;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {

    final StudyTourDetailActivity_ViewBinding binding;
    final StudyTourDetailActivity activity;

    BackClickListener(StudyTourDetailActivity_ViewBinding b, StudyTourDetailActivity a) {
        binding = b;
        activity = a;
    }

    @Override
    public void doClick(View view) {
        // The share view's listener calls this same method too.
        activity.onViewClicked(view);
    }
}
