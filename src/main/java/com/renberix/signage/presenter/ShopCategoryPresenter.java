/*
 * Starts the shop-category view's only request and pairs it with ShopsByCategoryCallback, built
 * from this presenter and mView, so the result returns to that view.
 */
package com.renberix.signage.presenter;

import com.renberix.signage.base.presenter.BasePresenter;
import com.renberix.signage.contract.ShopCategoryContract;

import java.util.HashMap;

/**
 * Sends a paged shop query to shopType.
 */
public class ShopCategoryPresenter extends BasePresenter<ShopCategoryContract.ShopCategoryView> implements ShopCategoryContract.ShopCategoryPresenter {
    public ShopCategoryPresenter(ShopCategoryContract.ShopCategoryView view) {
        super(view);
    }

    @Override
    public void loadCategoryShops(int type, int page) {
        HashMap<String, Object> options = new HashMap<>();
        // The type argument goes under "c" and the page under "p", so type 2, page 3 sends c=2 and
        // p=3.
        options.put("c", type);
        options.put("p", page);
        subscribe(mApi.shopType(options), new ShopsByCategoryCallback(this, mView));
    }
}
