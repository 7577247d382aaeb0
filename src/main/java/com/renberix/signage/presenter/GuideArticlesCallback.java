/*
 * Routes the guideArticle result of GuidePresenter.loadGuideArticles to the guide view. Failures
 * go to showMessage. Success passes the whole article-list HttpResult to showGuideArticles.
 */
package com.renberix.signage.presenter;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.base.presenter.ResultObserver;
import com.renberix.signage.entity.Article;
import com.renberix.signage.entity.HttpResult;

import java.util.List;

class GuideArticlesCallback extends ResultObserver<List<Article>> {
    final GuidePresenter presenter;

    GuideArticlesCallback(GuidePresenter guidePresenter, BaseView baseView) {
        super(baseView);
        presenter = guidePresenter;
    }

    @Override
    public void onFailure(String str) {
        if (presenter.mView != null) {
            presenter.mView.showMessage(str);
        }
    }

    @Override
    public void onSuccess(HttpResult<List<Article>> httpResult) {
        // Checked at delivery: when the presenter's mView is null, the articles are not shown
        // anywhere.
        if (presenter.mView != null) {
            presenter.mView.showGuideArticles(httpResult);
        }
    }
}
