/*
 * Routes the result of ArticlePresenter.loadComments to the article view. Failures go to showToast
 * as text. Success passes the whole HttpResult, not unwrapped, to showComments.
 */
package com.renberix.signage.presenter;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.base.presenter.ResultObserver;
import com.renberix.signage.entity.Comment;
import com.renberix.signage.entity.HttpResult;

import java.util.List;

class ArticleCommentsCallback extends ResultObserver<List<Comment>> {
    final ArticlePresenter presenter;

    ArticleCommentsCallback(ArticlePresenter articlePresenter, BaseView baseView) {
        super(baseView);
        presenter = articlePresenter;
    }

    @Override
    public void onFailure(String str) {
        // Checks the presenter's current mView, not the view given to super. When it is null, the
        // message is dropped.
        if (presenter.mView != null) {
            presenter.mView.showToast(str);
        }
    }

    @Override
    public void onSuccess(HttpResult<List<Comment>> httpResult) {
        if (presenter.mView != null) {
            presenter.mView.showComments(httpResult);
        }
    }
}
