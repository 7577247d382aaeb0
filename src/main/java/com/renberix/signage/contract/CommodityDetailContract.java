package com.renberix.signage.contract;

import com.google.gson.JsonObject;
import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.Shop;

import java.util.List;

/**
 * Groups the view and presenter interfaces for the commodity detail screen: the commodity, its
 * delivery texts and its related commodities each reach the view through their own method.
 */
public class CommodityDetailContract {

    public interface CommodityDetailView extends BaseView {
        /**
         * showShop takes the single commodity, and showShops the list of related ones.
         */
        void showShop(HttpResult<Shop> result);
        void showShops(HttpResult<List<Shop>> result);
        /**
         * The delivery texts come as one JSON object with the keys peisong, fahuo and tigong.
         */
        void showShopExtra(HttpResult<JsonObject> result);
        /**
         * A separate error channel beside BaseView.showMessage.
         */
        void showError(String message);
    }

    public interface CommodityDetailPresenter {
        /**
         * Loads the delivery texts; they arrive through showShopExtra.
         */
        void loadShopExtra(int shopId);
        /**
         * Loads the commodity itself; it arrives through showShop.
         */
        void loadShop(int shopId);
        /**
         * Loads the related commodities; they arrive through showShops.
         */
        void loadShops(int shopId);
    }
}
