package com.renberix.signage.contract;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.Shop;

import java.util.List;

/**
 * Groups the view and presenter interfaces for the commodities of one mall type, page by page.
 */
public class ShopCategoryContract {

    public interface ShopCategoryView extends BaseView {
        /**
         * Receives each page of commodities for the requested type.
         */
        void showCategoryShops(HttpResult<List<Shop>> result);
    }

    public interface ShopCategoryPresenter {
        /**
         * The type comes first, then the page.
         */
        void loadCategoryShops(int type, int page);
    }
}
