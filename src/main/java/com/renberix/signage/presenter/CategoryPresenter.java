package com.renberix.signage.presenter;

import com.renberix.signage.base.presenter.BasePresenter;
import com.renberix.signage.contract.ArticleListContract;

import java.util.HashMap;

/**
 * Loads categories and the articles of one category into the same view, with separate callbacks
 * for each.
 */
public class CategoryPresenter extends BasePresenter<ArticleListContract.ArticleListView> implements ArticleListContract.ArticleListPresenter {
    public CategoryPresenter(ArticleListContract.ArticleListView articleListView) {
        super(articleListView);
    }

    @Override
    public void loadArticles(int i, int i2) {
        HashMap<String, Object> options = new HashMap<>();
        // The first argument is sent as "c" and the second as "p"; the argument order must match
        // these keys.
        options.put("c", i);
        options.put("p", i2);
        subscribe(mApi.findArticle(options), new CategoryArticlesCallback(this, mView));
    }

    @Override
    public void loadCategories() {
        HashMap<String, Object> options = new HashMap<>();
        // Categories are requested with an empty option map.
        subscribe(mApi.findCategory(options), new CategoryListCallback(this, mView));
    }
}
