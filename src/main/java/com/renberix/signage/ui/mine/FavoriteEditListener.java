/*
 * Connects the favorite edit panel to FavoriteActivity. Confirm and delete pass the activity's
 * current favoriteId to the edit presenter, while dismiss only hides the panel and the keyboard.
 */
package com.renberix.signage.ui.mine;

import android.view.View;

import com.renberix.signage.view.FavoriteEditView;

class FavoriteEditListener implements FavoriteEditView.EditListener {
    final FavoriteActivity activity;

    FavoriteEditListener(FavoriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(String title) {
        // favoriteId must already be set on the activity when the panel is confirmed.
        activity.favoriteEditPresenter.updateFavorite(activity.favoriteId, title);
    }

    @Override
    public void onDismiss() {
        activity.favoriteEditView.setVisibility(View.GONE);
        activity.hideKeyboard();
    }

    @Override
    public void onDelete() {
        activity.favoriteEditPresenter.deleteFavorite(activity.favoriteId);
    }
}
