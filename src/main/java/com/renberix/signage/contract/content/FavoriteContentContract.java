package com.renberix.signage.contract.content;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.entity.FavoriteContent;
import com.renberix.signage.entity.HttpResult;

/**
 * Groups the view and presenter interfaces for what a favorite holds. Loading, adding and removing
 * each report back through their own view method.
 */
public class FavoriteContentContract {

    public interface FavoriteContentView extends BaseView {
        void showFavoriteContent(HttpResult<FavoriteContent> result);
        void showAddResult(HttpResult<String> result);
        void showRemoveResult(HttpResult<String> result);
    }

    public interface FavoriteContentPresenter {
        void loadFavoriteContent(int favoriteId);
        /**
         * The type goes with the content id and favorite id. Its values are not defined here.
         */
        void addFavoriteContent(int contentId, int favoriteId, int type);
        /**
         * Takes only the favorite id; no content id is passed.
         */
        void removeFavoriteContent(int favoriteId);
    }
}
