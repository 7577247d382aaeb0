/*
 * Routes the reply to a paged article request into the ArticlePagePresenter's view. A success goes
 * to showRelatedArticles, and a failure's message goes to showMessage.
 */
package com.renberix.signage.presenter;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.base.presenter.ResultObserver;
import com.renberix.signage.entity.Article;
import com.renberix.signage.entity.HttpResult;

import java.util.List;

class ArticlePageCallback extends ResultObserver<List<Article>> {

    final ArticlePagePresenter presenter;

    ArticlePageCallback(ArticlePagePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String error) {
        // The view is read through the presenter when the reply arrives; if mView is null, the
        // reply is dropped.
        if (presenter.mView != null) {
            presenter.mView.showMessage(error);
        }
    }

    @Override
    public void onSuccess(HttpResult<List<Article>> result) {
        if (presenter.mView != null) {
            presenter.mView.showRelatedArticles(result);
        }
    }
}
