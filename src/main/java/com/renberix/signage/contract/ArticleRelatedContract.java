package com.renberix.signage.contract;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.entity.Article;
import com.renberix.signage.entity.HttpResult;

import java.util.List;

/**
 * Groups the view and presenter interfaces for the paged related-article list.
 */
public class ArticleRelatedContract {

    public interface ArticleRelatedView extends BaseView {
        void showRelatedArticles(HttpResult<List<Article>> result);
    }

    public interface ArticleRelatedPresenter {
        /**
         * Takes only the page. Which article the list relates to is not passed here.
         */
        void loadRelatedArticles(int page);
    }
}
