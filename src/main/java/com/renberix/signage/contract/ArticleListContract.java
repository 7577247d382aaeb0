package com.renberix.signage.contract;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.entity.Article;
import com.renberix.signage.entity.Category;
import com.renberix.signage.entity.HttpResult;

import java.util.List;

/**
 * Groups the view and presenter interfaces for articles listed by category.
 */
public class ArticleListContract {

    /**
     * Articles and categories reach the view through separate methods, so each list is filled on
     * its own.
     */
    public interface ArticleListView extends BaseView {
        void showArticles(HttpResult<List<Article>> result);
        void showCategories(HttpResult<List<Category>> result);
    }

    public interface ArticleListPresenter {
        /**
         * The category comes first, then the page.
         */
        void loadArticles(int categoryId, int page);
        /**
         * Takes no arguments; the result arrives through showCategories.
         */
        void loadCategories();
    }
}
