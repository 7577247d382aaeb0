/*
 * Routes the indexPage result of BannerPresenter.loadArticles, which sends the sort string under
 * "o" and the page under "p", to the home view. Failures go to showMessage. Success passes the
 * whole article-list HttpResult to showArticles.
 */
package com.renberix.signage.presenter;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.base.presenter.ResultObserver;
import com.renberix.signage.entity.Article;
import com.renberix.signage.entity.HttpResult;

import java.util.List;

class SortedArticlesCallback extends ResultObserver<List<Article>> {
    final BannerPresenter presenter;

    SortedArticlesCallback(BannerPresenter bannerPresenter, BaseView baseView) {
        super(baseView);
        presenter = bannerPresenter;
    }

    @Override
    public void onFailure(String string) {
        if (presenter.mView != null) {
            presenter.mView.showMessage(string);
        }
    }

    @Override
    public void onSuccess(HttpResult<List<Article>> httpResult) {
        // Skipped when the presenter's mView is null at delivery.
        if (presenter.mView != null) {
            presenter.mView.showArticles(httpResult);
        }
    }
}
