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
         * Moves the content from the favorite it is in to the target favorite.
         */
        void addFavoriteContent(int favoriteId, int contentId, int targetFavoriteId);
        /**
         * Takes only the content id; no favorite id is passed.
         */
        void cancelCollect(int contentId);
    }
}
