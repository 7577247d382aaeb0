/*
 * Delivers the reply to an article favorite removal: success goes to the presenter view's
 * showFavoriteRemoved, failure text to showMessage.
 */
package com.renberix.signage.mvp.presenter.detail;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.base.presenter.ResultObserver;
import com.renberix.signage.entity.HttpResult;

class ArticleFavoriteCallback extends ResultObserver<String> {
    final ArticleFavoritePresenter presenter;

    ArticleFavoriteCallback(ArticleFavoritePresenter presenter, BaseView v) {
        super(v);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HttpResult<String> result) {
        // The view is looked up on the presenter when the reply arrives; if it is null by then,
        // the result is dropped.
        if (presenter.mView != null)
            presenter.mView.showFavoriteRemoved(result);
    }

    @Override
    public void onFailure(String msg) {
        if (presenter.mView != null)
            presenter.mView.showMessage(msg);
    }
}
