/*
 * Serves CommodityPresenter.loadCommodities: a list of OrderCommodity entries goes to the view's
 * showCommodities, and failure text goes to showMessage.
 */
package com.renberix.signage.mvp.presenter.detail;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.base.presenter.ResultObserver;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.OrderCommodity;

import java.util.List;

class OrderListCallback extends ResultObserver<List<OrderCommodity>> {
    final CommodityPresenter presenter;

    OrderListCallback(CommodityPresenter presenter, BaseView v) {
        super(v);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HttpResult<List<OrderCommodity>> result) {
        // Nothing is delivered while the presenter's view is null; the reply is simply discarded.
        if (presenter.mView != null)
            presenter.mView.showCommodities(result);
    }

    @Override
    public void onFailure(String msg) {
        if (presenter.mView != null)
            presenter.mView.showMessage(msg);
    }
}
