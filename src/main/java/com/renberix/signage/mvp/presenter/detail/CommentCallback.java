package com.renberix.signage.mvp.presenter.detail;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.base.presenter.ResultObserver;
import com.renberix.signage.entity.HttpResult;

/**
 * Routes the updateProfession reply to showCommentResult on the view the presenter holds when the
 * reply arrives.
 */
class CommentCallback extends ResultObserver<String> {
    final CommentPresenter presenter;

    CommentCallback(CommentPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HttpResult<String> response) {
        // A null view means the screen is gone; the reply is then dropped.
        if (presenter.mView != null) {
            presenter.mView.showCommentResult(response);
        }
    }

    @Override
    public void onFailure(String message) {
        if (presenter.mView != null) presenter.mView.showMessage(message);
    }
}
