/*
 * Passes taps on the detail screen's share view to the activity's onViewClicked, with
 * butterknife's DebouncingOnClickListener screening out repeated clicks.
 */
package com.renberix.signage.ui.studytour;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareClickListener extends DebouncingOnClickListener {

    final StudyTourDetailActivity_ViewBinding binding;
    final StudyTourDetailActivity activity;

    ShareClickListener(StudyTourDetailActivity_ViewBinding b, StudyTourDetailActivity a) {
        binding = b;
        activity = a;
    }

    @Override
    public void doClick(View view) {
        // The back view's listener calls this same method, so only the view argument separates the
        // two taps.
        activity.onViewClicked(view);
    }
}
