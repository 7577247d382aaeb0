/*
 * Routes the result of ArticlePresenter.loadArticle to the article view. A failure message goes to
 * showWarning. Success passes the whole HttpResult holding one ArticleDetail to showArticleDetail.
 */
package com.renberix.signage.presenter;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.base.presenter.ResultObserver;
import com.renberix.signage.entity.ArticleDetail;
import com.renberix.signage.entity.HttpResult;

class ArticleDetailCallback extends ResultObserver<ArticleDetail> {
    final ArticlePresenter presenter;

    ArticleDetailCallback(ArticlePresenter articlePresenter, BaseView baseView) {
        super(baseView);
        presenter = articlePresenter;
    }

    @Override
    public void onFailure(String str) {
        if (presenter.mView != null) {
            presenter.mView.showWarning(str);
        }
    }

    @Override
    public void onSuccess(HttpResult<ArticleDetail> httpResult) {
        // If the presenter's mView is null when the result arrives, the detail is dropped with no
        // view call.
        if (presenter.mView != null) {
            presenter.mView.showArticleDetail(httpResult);
        }
    }
}
