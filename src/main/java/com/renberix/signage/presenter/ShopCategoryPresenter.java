package com.renberix.signage.presenter;

import com.renberix.signage.base.presenter.BasePresenter;
import com.renberix.signage.contract.ShopNearbyContract;

import java.util.HashMap;

/**
 * Sends a paged shop query to shopType.
 */
public class ShopCategoryPresenter extends BasePresenter<ShopNearbyContract.ShopNearbyView> implements ShopNearbyContract.ShopNearbyPresenter {
    public ShopCategoryPresenter(ShopNearbyContract.ShopNearbyView nearbyView) {
        super(nearbyView);
    }

    @Override
    public void loadNearbyShops(int type, int page) {
        HashMap<String, Object> options = new HashMap<>();
        // The first argument goes under "c" and the second under "p", so swapping the arguments
        // swaps the keys.
        options.put("c", type);
        options.put("p", page);
        subscribe(mApi.shopType(options), new ShopsByCategoryCallback(this, mView));
    }
}
