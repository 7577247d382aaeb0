/*
 * Used by FavoritePresenter.cancelCollect; a successful reply goes to the view's showRemoveResult
 * and a failure message to showMessage, each only when the presenter still holds a view.
 */
package com.renberix.signage.mvp.presenter.detail;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.base.presenter.ResultObserver;
import com.renberix.signage.entity.HttpResult;

/**
 * Observer for removing an article from a folder; reports through showRemoveResult.
 */
class FavoriteDeleteCallback extends ResultObserver<String> {
    final FavoritePresenter presenter;

    FavoriteDeleteCallback(FavoritePresenter presenter, BaseView v) {
        super(v);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HttpResult<String> result) {
        // With a null view the reply is ignored, not queued.
        if (presenter.mView != null)
            presenter.mView.showRemoveResult(result);
    }

    @Override
    public void onFailure(String msg) {
        if (presenter.mView != null)
            presenter.mView.showMessage(msg);
    }
}
