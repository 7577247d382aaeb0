/*
 * Delivers the user's list of favorite folders, requested by FavoriteListPresenter.loadFavorites,
 * to the view's showFavorites, or the failure text to showMessage.
 */
package com.renberix.signage.mvp.presenter.detail;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.base.presenter.ResultObserver;
import com.renberix.signage.entity.Favorite;
import com.renberix.signage.entity.HttpResult;

import java.util.List;

class FavoriteListCallback extends ResultObserver<List<Favorite>> {
    final FavoriteListPresenter presenter;

    FavoriteListCallback(FavoriteListPresenter presenter, BaseView v) {
        super(v);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HttpResult<List<Favorite>> result) {
        // The whole HttpResult is passed on unopened, so the view unwraps the list itself,
        // including when it is empty.
        if (presenter.mView != null)
            presenter.mView.showFavorites(result);
    }

    @Override
    public void onFailure(String msg) {
        if (presenter.mView != null)
            presenter.mView.showMessage(msg);
    }
}
