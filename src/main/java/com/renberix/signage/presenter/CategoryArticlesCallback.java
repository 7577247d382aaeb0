/*
 * Routes the findArticle result of CategoryPresenter.loadArticles, a page of articles for one
 * category, to the article-list view. Failures go to showMessage. Success passes the whole
 * HttpResult to showArticles.
 */
package com.renberix.signage.presenter;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.base.presenter.ResultObserver;
import com.renberix.signage.entity.Article;
import com.renberix.signage.entity.HttpResult;

import java.util.List;

class CategoryArticlesCallback extends ResultObserver<List<Article>> {
    final CategoryPresenter presenter;

    CategoryArticlesCallback(CategoryPresenter categoryPresenter, BaseView baseView) {
        super(baseView);
        presenter = categoryPresenter;
    }

    @Override
    public void onFailure(String str) {
        // Uses the presenter's current mView, so a null view means the result or message is
        // dropped.
        if (presenter.mView != null) {
            presenter.mView.showMessage(str);
        }
    }

    @Override
    public void onSuccess(HttpResult<List<Article>> httpResult) {
        if (presenter.mView != null) {
            presenter.mView.showArticles(httpResult);
        }
    }
}
