/*
 * Passes the Reply returned for a submitted comment to showCommentResult, or the failure text to
 * showMessage, each only when CommentPresenter still holds a view.
 */
package com.renberix.signage.mvp.presenter.detail;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.base.presenter.ResultObserver;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.Reply;

class CommentCallback extends ResultObserver<Reply> {
    /**
     * Read on each callback so that a cleared view is skipped.
     */
    final CommentPresenter presenter;

    CommentCallback(CommentPresenter presenter, BaseView v) {
        super(v);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HttpResult<Reply> result) {
        if (presenter.mView != null)
            presenter.mView.showCommentResult(result);
    }

    @Override
    public void onFailure(String msg) {
        if (presenter.mView != null)
            presenter.mView.showMessage(msg);
    }
}
