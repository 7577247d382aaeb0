package com.renberix.signage.contract;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.ShopBanner;
import com.renberix.signage.entity.ShopMain;

/**
 * Groups the view and presenter interfaces for the mall home page.
 */
public class ShopMainContract {

    public interface ShopMainView extends BaseView {
        /**
         * The mall page and its banners each arrive as a single object, not as a list.
         */
        void showShopMain(HttpResult<ShopMain> result);
        void showShopBanner(HttpResult<ShopBanner> result);
    }

    public interface ShopMainPresenter {
        /**
         * Loads the banners; they arrive through showShopBanner.
         */
        void loadShopBanner();
        /**
         * Loads the given page of the mall lists; it arrives through showShopMain.
         */
        void loadShopMain(int page);
    }
}
