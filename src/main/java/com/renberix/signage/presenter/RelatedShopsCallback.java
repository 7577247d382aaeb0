/*
 * Routes the commodityRelevant result of CommodityDetailPresenter.loadShops to the commodity
 * detail view. Failures go to showError. Success passes the whole shop-list HttpResult to
 * showShops.
 */
package com.renberix.signage.presenter;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.base.presenter.ResultObserver;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.Shop;

import java.util.List;

class RelatedShopsCallback extends ResultObserver<List<Shop>> {
    final CommodityDetailPresenter presenter;

    RelatedShopsCallback(CommodityDetailPresenter shopPresenter, BaseView baseView) {
        super(baseView);
        presenter = shopPresenter;
    }

    @Override
    public void onFailure(String str) {
        // Failures here reach showError, unlike ShopDetailCallback and ShopJsonCallback, which use
        // showMessage. They arrive only while the presenter's mView is non-null.
        if (presenter.mView != null) {
            presenter.mView.showError(str);
        }
    }

    @Override
    public void onSuccess(HttpResult<List<Shop>> httpResult) {
        if (presenter.mView != null) {
            presenter.mView.showShops(httpResult);
        }
    }
}
