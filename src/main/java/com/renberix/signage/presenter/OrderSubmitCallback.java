/*
 * Routes the result of an order submission back to the OrderPresenter's view, with a failure's
 * message shown through showMessage.
 */
package com.renberix.signage.presenter;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.base.presenter.ResultObserver;
import com.renberix.signage.entity.HttpResult;

/**
 * Keeps the payment type from the request and hands it to showOrderResult along with the reply.
 */
class OrderSubmitCallback extends ResultObserver<String> {

    final OrderPresenter presenter;
    /**
     * Fixed at construction from submitOrder's argument, so each reply is paired with the pay type
     * of its own request even when several orders are in flight.
     */
    final String paymentType;

    OrderSubmitCallback(OrderPresenter presenter, BaseView view, String paymentType) {
        super(view);
        this.presenter = presenter;
        this.paymentType = paymentType;
    }

    @Override
    public void onFailure(String error) {
        // The view is read through the presenter when the reply arrives; if mView is null, the
        // reply is dropped.
        if (presenter.mView != null) {
            presenter.mView.showMessage(error);
        }
    }

    @Override
    public void onSuccess(HttpResult<String> result) {
        if (presenter.mView != null) {
            presenter.mView.showOrderResult(result, paymentType);
        }
    }
}
