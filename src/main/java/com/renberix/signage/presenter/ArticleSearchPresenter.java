/*
 * Sends an article search for one keyword and one page through mApi.searchArticle;
 * ArticleSearchCallback carries the reply back to this presenter's view.
 */
package com.renberix.signage.presenter;

import com.renberix.signage.base.presenter.BasePresenter;
import com.renberix.signage.contract.SearchArticleContract;

import java.util.HashMap;

public class ArticleSearchPresenter extends BasePresenter<SearchArticleContract.SearchArticleView> implements SearchArticleContract.SearchArticlePresenter {

    public ArticleSearchPresenter(SearchArticleContract.SearchArticleView view) {
        super(view);
    }

    @Override
    public void searchArticles(String keyword, int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("search", keyword);
        // Unlike the page-loading presenters, which name the page "p", this request sends it under
        // "page".
        params.put("page", page);
        subscribe(mApi.searchArticle(params), new ArticleSearchCallback(this, mView));
    }
}
