/*
 * Routes the shopBanner result of ShopHomePresenter.loadShopBanner to the shop main view. Failures
 * go to showMessage. Success passes one ShopBanner in its HttpResult to showShopBanner.
 */
package com.renberix.signage.presenter;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.base.presenter.ResultObserver;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.ShopBanner;

class ShopBannerCallback extends ResultObserver<ShopBanner> {
    final ShopHomePresenter presenter;

    ShopBannerCallback(ShopHomePresenter shopMainPresenter, BaseView baseView) {
        super(baseView);
        presenter = shopMainPresenter;
    }

    @Override
    public void onFailure(String str) {
        if (presenter.mView != null) {
            presenter.mView.showMessage(str);
        }
    }

    @Override
    public void onSuccess(HttpResult<ShopBanner> httpResult) {
        // If the presenter's mView is null at delivery, the banner is dropped without any view
        // call.
        if (presenter.mView != null) {
            presenter.mView.showShopBanner(httpResult);
        }
    }
}
