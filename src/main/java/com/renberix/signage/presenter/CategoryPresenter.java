/*
 * Starts the article-list view's two requests, each pairing an option map with a callback that
 * holds this presenter and mView. loadArticles pages one category's articles through findArticle,
 * and loadCategories lists categories through findCategory.
 */
package com.renberix.signage.presenter;

import com.renberix.signage.base.presenter.BasePresenter;
import com.renberix.signage.contract.ArticleListContract;

import java.util.HashMap;

public class CategoryPresenter extends BasePresenter<ArticleListContract.ArticleListView> implements ArticleListContract.ArticleListPresenter {
    public CategoryPresenter(ArticleListContract.ArticleListView articleListView) {
        super(articleListView);
    }

    @Override
    public void loadArticles(int categoryId, int page) {
        HashMap<String, Object> options = new HashMap<>();
        // The category id goes under "c" and the page under "p", so category 3, page 2 sends c=3
        // and p=2.
        options.put("c", categoryId);
        options.put("p", page);
        subscribe(mApi.findArticle(options), new CategoryArticlesCallback(this, mView));
    }

    @Override
    public void loadCategories() {
        HashMap<String, Object> options = new HashMap<>();
        subscribe(mApi.findCategory(options), new CategoryListCallback(this, mView));
    }
}
