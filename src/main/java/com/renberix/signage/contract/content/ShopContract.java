package com.renberix.signage.contract.content;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.entity.HttpResult;

/**
 * Groups the view and presenter interfaces for following shops. Following and unfollowing report
 * back separately.
 */
public class ShopContract {

    public interface ShopView extends BaseView {
        void showFollowResult(HttpResult<String> result);
        void showUnfollowResult(HttpResult<String> result);
    }

    public interface ShopPresenter {
        /**
         * The new title goes with the favorite id when renaming; deleting does not take it.
         */
        void updateFavorite(int favoriteId, String title);
        void deleteFavorite(int favoriteId);
    }
}
