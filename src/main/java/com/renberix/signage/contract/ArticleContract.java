package com.renberix.signage.contract;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.entity.Article;
import com.renberix.signage.entity.ArticleDetail;
import com.renberix.signage.entity.Comment;
import com.renberix.signage.entity.HttpResult;

import java.util.List;

/**
 * Groups the view and presenter interfaces for the article detail screen: the article itself, its
 * related articles and its comments each reach the view through their own method.
 */
public class ArticleContract {

    /**
     * Implementations also receive the BaseView callbacks, such as showMessage and hideLoading.
     */
    public interface ArticleView extends BaseView {
        void showArticleList(HttpResult<List<Article>> result);
        void showArticleDetail(HttpResult<ArticleDetail> result);
        void showComments(HttpResult<List<Comment>> result);
        void showError(String message);
        void showWarning(String message);
        /**
         * Same signature as BaseActivity.showToast, so a subclass of BaseActivity satisfies it
         * without extra code.
         */
        void showToast(String message);
    }

    public interface ArticlePresenter {
        /**
         * Loads the article detail itself; it arrives through showArticleDetail.
         */
        void loadArticle(int articleId);
        /**
         * Loads the article's comments; they arrive through showComments.
         */
        void loadComments(int articleId);
        /**
         * Loads the related articles of the article; they arrive through showArticleList.
         */
        void loadRelatedArticles(int articleId);
    }
}
