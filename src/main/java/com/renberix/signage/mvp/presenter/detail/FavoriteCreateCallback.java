/*
 * Delivers the newly created folder, typed as a Favorite, from FavoriteCreatePresenter.addFavorite
 * to the view's showFavorite; failures go to showMessage.
 */
package com.renberix.signage.mvp.presenter.detail;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.base.presenter.ResultObserver;
import com.renberix.signage.entity.Favorite;
import com.renberix.signage.entity.HttpResult;

class FavoriteCreateCallback extends ResultObserver<Favorite> {
    final FavoriteCreatePresenter presenter;

    FavoriteCreateCallback(FavoriteCreatePresenter presenter, BaseView v) {
        // Callers pass the presenter's own mView as v, but the methods below reread
        // presenter.mView at delivery instead of keeping v.
        super(v);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HttpResult<Favorite> result) {
        if (presenter.mView != null)
            presenter.mView.showFavorite(result);
    }

    @Override
    public void onFailure(String msg) {
        if (presenter.mView != null)
            presenter.mView.showMessage(msg);
    }
}
