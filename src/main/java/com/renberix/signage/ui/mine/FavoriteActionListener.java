/*
 * Handles the two actions of the favorite popup for the article at a list position. Both first
 * dismiss the activity's popup, then either load favorites for a transfer or cancel that article's
 * collection.
 */
package com.renberix.signage.ui.mine;

import com.renberix.signage.popup.FavoritePopup;

class FavoriteActionListener implements FavoritePopup.FavoriteListener {
    final FavoriteActivity activity;

    FavoriteActionListener(FavoriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTransfer(int position) {
        activity.articlePopup.dismiss();

        // position indexes activity.articles, and the chosen id is stored on the activity before
        // the favorites load starts.
        activity.articleId = activity.articles.get(position).getId();
        activity.favoriteListPresenter.loadFavorites();
    }

    @Override
    public void onCancel(int position) {
        activity.articlePopup.dismiss();

        activity.presenter.cancelCollect(activity.articles.get(position).getId());
    }
}
