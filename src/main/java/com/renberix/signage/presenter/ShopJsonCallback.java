/*
 * Receives the mallWenan response that CommodityDetailPresenter.loadShopExtra requests. It is
 * typed as Gson's JsonObject instead of an entity class, so no entity type fixes the body's shape
 * here.
 */
package com.renberix.signage.presenter;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.base.presenter.ResultObserver;
import com.renberix.signage.entity.HttpResult;

import com.google.gson.JsonObject;

/**
 * Routes a raw JsonObject response to showShopExtra, leaving the parsing to the view; failures
 * reach showMessage.
 */
class ShopJsonCallback extends ResultObserver<JsonObject> {
    final CommodityDetailPresenter presenter;

    ShopJsonCallback(CommodityDetailPresenter shopPresenter, BaseView baseView) {
        super(baseView);
        presenter = shopPresenter;
    }

    @Override
    public void onFailure(String str) {
        // Both the failure and success paths are skipped when the presenter's mView is null at
        // delivery.
        if (presenter.mView != null) {
            presenter.mView.showMessage(str);
        }
    }

    @Override
    public void onSuccess(HttpResult<JsonObject> httpResult) {
        if (presenter.mView != null) {
            presenter.mView.showShopExtra(httpResult);
        }
    }
}
