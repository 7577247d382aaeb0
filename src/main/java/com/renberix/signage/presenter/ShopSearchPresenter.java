/*
 * Sends a keyword search through mApi.searchCommodity with no page parameter. ShopListCallback
 * routes the reply to this presenter's view.
 */
package com.renberix.signage.presenter;

import com.renberix.signage.base.presenter.BasePresenter;
import com.renberix.signage.contract.ShopSearchContract;

import java.util.HashMap;

public class ShopSearchPresenter extends BasePresenter<ShopSearchContract.ShopSearchView> implements ShopSearchContract.ShopSearchPresenter {

    public ShopSearchPresenter(ShopSearchContract.ShopSearchView view) {
        super(view);
    }

    @Override
    public void searchShops(String keyword) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("search", keyword);
        subscribe(mApi.searchCommodity(params), new ShopListCallback(this, mView));
    }
}
