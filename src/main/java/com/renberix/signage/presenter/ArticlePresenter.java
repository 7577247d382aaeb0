package com.renberix.signage.presenter;

import com.renberix.signage.base.presenter.BasePresenter;
import com.renberix.signage.contract.ArticleContract;

import java.util.HashMap;

/**
 * Each load call builds its own option map and subscribes one request, paired with the callback
 * that matches its response type.
 */
public class ArticlePresenter extends BasePresenter<ArticleContract.ArticleView> implements ArticleContract.ArticlePresenter {
    public ArticlePresenter(ArticleContract.ArticleView articleView) {
        super(articleView);
    }

    @Override
    public void loadArticle(int articleId) {
        // A fresh map per call keeps parameters from one request out of the next.
        HashMap<String, Object> options = new HashMap<>();
        options.put("id", articleId);
        // loadArticle requests article and pairs it with ArticleDetailCallback, so the result
        // reaches showArticleDetail.
        subscribe(mApi.article(options), new ArticleDetailCallback(this, mView));
    }

    @Override
    public void loadComments(int articleId) {
        HashMap<String, Object> options = new HashMap<>();
        options.put("id", articleId);
        // loadComments requests articleComment, so its result reaches showComments.
        subscribe(mApi.articleComment(options), new ArticleCommentsCallback(this, mView));
    }

    @Override
    public void loadRelatedArticles(int articleId) {
        HashMap<String, Object> options = new HashMap<>();
        options.put("id", articleId);
        // loadRelatedArticles requests articleRelevant, and the list reaches showArticleList.
        subscribe(mApi.articleRelevant(options), new ArticleListCallback(this, mView));
    }
}
