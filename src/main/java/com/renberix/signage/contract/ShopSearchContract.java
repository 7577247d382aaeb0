package com.renberix.signage.contract;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.Shop;

import java.util.List;

/**
 * Groups the view and presenter interfaces for searching commodities by keyword.
 */
public class ShopSearchContract {

    public interface ShopSearchView extends BaseView {
        /**
         * Receives the matching commodities in one list.
         */
        void showSearchShops(HttpResult<List<Shop>> result);
    }

    public interface ShopSearchPresenter {
        /**
         * Takes only the keyword; no page is passed.
         */
        void searchShops(String keyword);
    }
}
