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
         * The from string goes with the shop id when following; unfollowing does not take it.
         */
        void followShop(int shopId, String from);
        void unfollowShop(int shopId);
    }
}
