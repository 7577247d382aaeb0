package com.renberix.signage.contract;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.entity.Article;
import com.renberix.signage.entity.HttpResult;

import java.util.List;

/**
 * Groups the view and presenter interfaces for searching articles by keyword.
 */
public class SearchArticleContract {

    public interface SearchArticleView extends BaseView {
        /**
         * Receives each page of article search results.
         */
        void showSearchResults(HttpResult<List<Article>> result);
    }

    public interface SearchArticlePresenter {
        /**
         * The keyword comes first, then the page.
         */
        void searchArticles(String keyword, int page);
    }
}
