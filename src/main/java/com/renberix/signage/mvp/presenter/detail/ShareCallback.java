package com.renberix.signage.mvp.presenter.detail;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.base.presenter.ResultObserver;
import com.renberix.signage.entity.HttpResult;

/**
 * Routes the share reply to showShareResult on the view the presenter holds when the reply
 * arrives.
 */
class ShareCallback extends ResultObserver<String> {
    /**
     * The presenter is kept so mView is read from it when the reply comes, not taken from the view
     * given to super.
     */
    final SharePresenter presenter;

    ShareCallback(SharePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HttpResult<String> response) {
        // A null view means the screen is gone; the reply is then dropped.
        if (presenter.mView != null) {
            presenter.mView.showShareResult(response);
        }
    }

    @Override
    public void onFailure(String message) {
        // Failures go to showMessage, also only while the presenter still has a view.
        if (presenter.mView != null) presenter.mView.showMessage(message);
    }
}
