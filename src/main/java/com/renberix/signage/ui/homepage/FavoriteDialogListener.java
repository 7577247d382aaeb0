package com.renberix.signage.ui.homepage;

import android.view.View;

import com.renberix.signage.view.FavoriteCreateView;

/**
 * The "new folder" sheet of the article detail screen: cancel hides it, confirm creates the
 * folder (the screen's showFavorite then reopens the folder dialog).
 */
class FavoriteDialogListener implements FavoriteCreateView.CreateListener {

    final ArticleDetailActivity activity;

    FavoriteDialogListener(ArticleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // The keyboard is hidden on both paths before the sheet is dismissed or the folder
        // created.
        activity.hideKeyboard();
        activity.createFavoriteView.setVisibility(View.GONE);
    }

    @Override
    public void onConfirm(String title) {
        activity.hideKeyboard();
        // The sheet stays visible here; the title goes to the presenter as given, empty or not.
        activity.favoriteCreatePresenter.addFavorite(title);
    }
}
