package com.renberix.signage.view;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Hands each change of the search box to the SearchTitleView's TextChangeListener, once one is set.
 */
class SearchTextWatcher implements TextWatcher {
    final SearchTitleView view;

    SearchTextWatcher(SearchTitleView view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Only the final text of each change is passed on.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // The listener is read on every change, so one set later still receives the edits that
        // follow.
        if (view.textChangeListener != null) {
            view.textChangeListener.onTextChanged(s);
        }
    }
}
