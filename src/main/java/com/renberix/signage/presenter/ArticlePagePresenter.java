/*
 * Loads one page of related articles. loadRelatedArticles puts the page number in a parameter map,
 * sends it through mApi.tourArticle, and lets ArticlePageCallback deliver the reply to this
 * presenter's view.
 */
package com.renberix.signage.presenter;

import com.renberix.signage.base.presenter.BasePresenter;
import com.renberix.signage.contract.ArticleRelatedContract;

import java.util.HashMap;

public class ArticlePagePresenter extends BasePresenter<ArticleRelatedContract.ArticleRelatedView> implements ArticleRelatedContract.ArticleRelatedPresenter {

    public ArticlePagePresenter(ArticleRelatedContract.ArticleRelatedView view) {
        super(view);
    }

    @Override
    public void loadRelatedArticles(int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("p", page);
        subscribe(mApi.tourArticle(params), new ArticlePageCallback(this, mView));
    }
}
