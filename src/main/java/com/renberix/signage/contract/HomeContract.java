package com.renberix.signage.contract;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.entity.Article;
import com.renberix.signage.entity.Banner;
import com.renberix.signage.entity.HttpResult;

import java.util.List;

/**
 * Groups the view and presenter interfaces for the home page: the sorted article list, the header
 * banners and the banner row inside the list.
 */
public class HomeContract {

    /**
     * Three callbacks, one for each presenter load, so each part of the page is filled on its own.
     */
    public interface HomeView extends BaseView {
        void showArticles(HttpResult<List<Article>> result);
        void showAdBanners(HttpResult<List<Banner>> result);
        /**
         * The in-list banners, kept apart from the header banners of showAdBanners.
         */
        void showBanners(HttpResult<List<Banner>> result);
    }

    public interface HomePresenter {
        /**
         * The sort order goes with the page; the articles arrive through showArticles.
         */
        void loadArticles(String sort, int page);
        /**
         * The header banners arrive through showAdBanners.
         */
        void loadAdBanners();
        /**
         * The in-list banners arrive through showBanners.
         */
        void loadBanners();
    }
}
