package com.renberix.signage.presenter;

import com.renberix.signage.base.presenter.BasePresenter;
import com.renberix.signage.contract.CommodityDetailContract;

import java.util.HashMap;

/**
 * Each method sends the given id under key "id" and subscribes the matching callback.
 */
public class CommodityDetailPresenter extends BasePresenter<CommodityDetailContract.CommodityDetailView> implements CommodityDetailContract.CommodityDetailPresenter {
    public CommodityDetailPresenter(CommodityDetailContract.CommodityDetailView view) {
        super(view);
    }

    /**
     * All three loads send the same "id" payload and differ only in endpoint and callback, so
     * calling the wrong one fails silently.
     */
    @Override
    public void loadShopExtra(int shopId) {
        HashMap<String, Object> options = new HashMap<>();
        options.put("id", shopId);
        // loadShopExtra requests mallWenan, so its result arrives as raw JSON through showShopExtra.
        subscribe(mApi.mallWenan(options), new ShopJsonCallback(this, mView));
    }

    @Override
    public void loadShop(int shopId) {
        HashMap<String, Object> options = new HashMap<>();
        options.put("id", shopId);
        // loadShop requests mallCommodity, and the single shop reaches showShop.
        subscribe(mApi.mallCommodity(options), new ShopDetailCallback(this, mView));
    }

    /**
     * shopId names the one shop whose related list is fetched; only the result is a list.
     */
    @Override
    public void loadShops(int shopId) {
        HashMap<String, Object> options = new HashMap<>();
        options.put("id", shopId);
        // loadShops requests commodityRelevant, and the list reaches showShops.
        subscribe(mApi.commodityRelevant(options), new RelatedShopsCallback(this, mView));
    }
}
