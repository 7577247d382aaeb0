/*
 * Routes the mallShop result of ShopHomePresenter.loadShopMain, which sends the page under "p", to
 * the shop main view. Failures go to showMessage. Success passes one ShopMain in its HttpResult to
 * showShopMain.
 */
package com.renberix.signage.presenter;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.base.presenter.ResultObserver;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.ShopMain;

class ShopMainCallback extends ResultObserver<ShopMain> {
    final ShopHomePresenter presenter;

    ShopMainCallback(ShopHomePresenter shopMainPresenter, BaseView baseView) {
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
    public void onSuccess(HttpResult<ShopMain> httpResult) {
        if (presenter.mView != null) {
            // Nothing is shown if the presenter's mView is null by the time the page arrives.
            presenter.mView.showShopMain(httpResult);
        }
    }
}
