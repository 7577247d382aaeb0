/*
 * Delivers the contents of one favorite folder, requested by
 * FavoritePresenter.loadFavoriteContent, to the view's showFavoriteContent; failures go to
 * showMessage as text.
 */
package com.renberix.signage.mvp.presenter.detail;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.base.presenter.ResultObserver;
import com.renberix.signage.entity.FavoriteContent;
import com.renberix.signage.entity.HttpResult;

class FavoriteContentCallback extends ResultObserver<FavoriteContent> {
    final FavoritePresenter presenter;

    FavoriteContentCallback(FavoritePresenter presenter, BaseView v) {
        super(v);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HttpResult<FavoriteContent> result) {
        // Checked on each delivery because the view is read from the presenter, which may hold
        // null; a null view discards the reply.
        if (presenter.mView != null)
            presenter.mView.showFavoriteContent(result);
    }

    @Override
    public void onFailure(String msg) {
        if (presenter.mView != null)
            presenter.mView.showMessage(msg);
    }
}
