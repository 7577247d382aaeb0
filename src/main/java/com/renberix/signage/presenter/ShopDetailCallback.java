/*
 * Routes the mallCommodity result of CommodityDetailPresenter.loadShop to the commodity detail
 * view. Failures go to showMessage. Success passes one Shop in its HttpResult to showShop.
 */
package com.renberix.signage.presenter;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.base.presenter.ResultObserver;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.Shop;

class ShopDetailCallback extends ResultObserver<Shop> {
    final CommodityDetailPresenter presenter;

    ShopDetailCallback(CommodityDetailPresenter shopPresenter, BaseView baseView) {
        super(baseView);
        presenter = shopPresenter;
    }

    @Override
    public void onFailure(String str) {
        if (presenter.mView != null) {
            presenter.mView.showMessage(str);
        }
    }

    @Override
    public void onSuccess(HttpResult<Shop> httpResult) {
        // Checked against the presenter's current mView; when it is null, the shop is dropped.
        if (presenter.mView != null) {
            presenter.mView.showShop(httpResult);
        }
    }
}
