package com.renberix.signage.contract;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.entity.Article;
import com.renberix.signage.entity.GuideCategory;
import com.renberix.signage.entity.HttpResult;

import java.util.List;

/**
 * Groups the view and presenter interfaces for the guide: its two category lists and its articles.
 */
public class GuideContract {

    public interface GuideView extends BaseView {
        void showGuideArticles(HttpResult<List<Article>> result);
        /**
         * Both category lists arrive together in one GuideCategory, not as two lists.
         */
        void showGuideCategory(HttpResult<GuideCategory> result);
    }

    public interface GuidePresenter {
        /**
         * Filters by one category from each of the two lists, then pages.
         */
        void loadGuideArticles(int c1, int c2, int page);
        /**
         * Takes no arguments; the result arrives through showGuideCategory.
         */
        void loadGuideCategories();
    }
}
