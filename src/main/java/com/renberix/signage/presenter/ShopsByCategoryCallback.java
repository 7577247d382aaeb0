/*
 * Completes the shopType request of ShopCategoryPresenter.loadCategoryShops. Each page of results
 * arrives here as one HttpResult wrapping the shop list, which is forwarded whole rather than
 * unwrapped.
 */
package com.renberix.signage.presenter;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.base.presenter.ResultObserver;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.Shop;

import java.util.List;

/**
 * Routes a shop-list response to the shop-category view through showCategoryShops, and sends failures
 * to showMessage.
 */
class ShopsByCategoryCallback extends ResultObserver<List<Shop>> {
    /**
     * Typed to ShopCategoryPresenter, so mView is the shop-category view. Both callbacks read it
     * at delivery and do nothing while it is null.
     */
    final ShopCategoryPresenter presenter;

    ShopsByCategoryCallback(ShopCategoryPresenter shopCategoryPresenter, BaseView baseView) {
        super(baseView);
        presenter = shopCategoryPresenter;
    }

    @Override
    public void onFailure(String str) {
        if (presenter.mView != null) {
            presenter.mView.showMessage(str);
        }
    }

    @Override
    public void onSuccess(HttpResult<List<Shop>> httpResult) {
        if (presenter.mView != null) {
            presenter.mView.showCategoryShops(httpResult);
        }
    }
}
