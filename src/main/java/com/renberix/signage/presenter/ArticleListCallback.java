/*
 * Routes the related-article list from ArticlePresenter.loadRelatedArticles to the article view.
 * Failures go to showError. Success passes the whole HttpResult to showArticleList.
 */
package com.renberix.signage.presenter;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.base.presenter.ResultObserver;
import com.renberix.signage.entity.Article;
import com.renberix.signage.entity.HttpResult;

import java.util.List;

class ArticleListCallback extends ResultObserver<List<Article>> {
    final ArticlePresenter presenter;

    ArticleListCallback(ArticlePresenter articlePresenter, BaseView baseView) {
        super(baseView);
        presenter = articlePresenter;
    }

    @Override
    public void onFailure(String str) {
        // The presenter's mView is read when the callback fires, so if it is null by then, no
        // error is shown.
        if (presenter.mView != null) {
            presenter.mView.showError(str);
        }
    }

    @Override
    public void onSuccess(HttpResult<List<Article>> httpResult) {
        if (presenter.mView != null) {
            presenter.mView.showArticleList(httpResult);
        }
    }
}
