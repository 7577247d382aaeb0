/*
 * Used by FavoritePresenter.addFavoriteContent and its transferFavorites request; a failure
 * message goes to showMessage, guarded like success by a null check on the view.
 */
package com.renberix.signage.mvp.presenter.detail;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.base.presenter.ResultObserver;
import com.renberix.signage.entity.HttpResult;

/**
 * Observer for moving an article between folders; reports through showAddResult.
 */
class FavoriteMoveCallback extends ResultObserver<String> {
    final FavoritePresenter presenter;

    FavoriteMoveCallback(FavoritePresenter presenter, BaseView v) {
        super(v);
        // Holding the presenter, not the view, lets each reply read mView as it is at delivery.
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HttpResult<String> result) {
        if (presenter.mView != null)
            presenter.mView.showAddResult(result);
    }

    @Override
    public void onFailure(String msg) {
        if (presenter.mView != null)
            presenter.mView.showMessage(msg);
    }
}
