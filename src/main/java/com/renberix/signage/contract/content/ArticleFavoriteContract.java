package com.renberix.signage.contract.content;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.entity.HttpResult;

/**
 * Holds only the two interfaces below.
 */
public class ArticleFavoriteContract {

    /**
     * Groups the view and presenter interfaces for an article's favorite. Removing the favorite and
     * adding the article to a folder report back through separate methods.
     */
    public interface ArticleFavoriteView extends BaseView {
        void showAddedToFolder(HttpResult<String> result);
        void showFavoriteRemoved(HttpResult<String> result);
    }

    public interface ArticleFavoritePresenter {
        /**
         * Takes the article id; no folder id is passed.
         */
        void removeFavorite(int articleId);
        /**
         * Needs both the folder id and the article id.
         */
        void addToFolder(int favoriteId, int articleId);
    }
}
