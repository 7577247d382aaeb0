/*
 * Finishes an add-to-folder request started by ArticleFavoritePresenter: the string reply or the
 * failure text becomes one view call, and none is made when the presenter's view is null.
 */
package com.renberix.signage.mvp.presenter.detail;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.base.presenter.ResultObserver;
import com.renberix.signage.entity.HttpResult;

/**
 * Passes a string reply to showAddedToFolder on the ArticleFavoritePresenter's view at the time
 * the reply arrives.
 */
class FavoriteAddCallback extends ResultObserver<String> {
    /**
     * Referenced so that mView is fetched for each reply rather than fixed at construction.
     */
    final ArticleFavoritePresenter presenter;

    FavoriteAddCallback(ArticleFavoritePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HttpResult<String> response) {
        if (presenter.mView != null) {
            presenter.mView.showAddedToFolder(response);
        }
    }

    @Override
    public void onFailure(String message) {
        if (presenter.mView != null) presenter.mView.showMessage(message);
    }
}
