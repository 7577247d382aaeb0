package com.renberix.signage.presenter;

import com.renberix.signage.base.presenter.BasePresenter;
import com.renberix.signage.contract.ShopMainContract;

import java.util.HashMap;

/**
 * Two loads that share one view. Each subscribes its own callback, so the results arrive
 * independently.
 */
public class ShopHomePresenter extends BasePresenter<ShopMainContract.ShopMainView> implements ShopMainContract.ShopMainPresenter {
    public ShopHomePresenter(ShopMainContract.ShopMainView shopMainView) {
        super(shopMainView);
    }

    @Override
    public void loadShopBanner() {
        HashMap<String, Object> options = new HashMap<>();
        // loadShopBanner sends an empty option map to shopBanner, and the result reaches
        // showShopBanner.
        subscribe(mApi.shopBanner(options), new ShopBannerCallback(this, mView));
    }

    @Override
    public void loadShopMain(int page) {
        HashMap<String, Object> options = new HashMap<>();
        options.put("p", page);
        // loadShopMain sends its argument as page key "p" to mallShop, and the result reaches
        // showShopMain.
        subscribe(mApi.mallShop(options), new ShopMainCallback(this, mView));
    }
}
