/*
 * Routes the reply to a shop search into the ShopSearchPresenter's view. A success goes to
 * showSearchShops, and a failure's message goes to showMessage.
 */
package com.renberix.signage.presenter;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.base.presenter.ResultObserver;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.Shop;

import java.util.List;

class ShopListCallback extends ResultObserver<List<Shop>> {

    final ShopSearchPresenter presenter;

    ShopListCallback(ShopSearchPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String error) {
        // The view is looked up through the presenter at reply time; if mView is null, nothing is
        // shown.
        if (presenter.mView != null) {
            presenter.mView.showMessage(error);
        }
    }

    @Override
    public void onSuccess(HttpResult<List<Shop>> result) {
        if (presenter.mView != null) {
            presenter.mView.showSearchShops(result);
        }
    }
}
