package com.renberix.signage.login;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.base.presenter.ResultObserver;
import com.renberix.signage.entity.HttpResult;

/**
 * Routes the bindWechat reply to showBindResult on whichever view the presenter holds when
 * the reply arrives.
 */
class BindWechatCallback extends ResultObserver<String> {
    final BindWechatPresenter presenter;

    BindWechatCallback(BindWechatPresenter presenter, BaseView view) {
        // Keeps the presenter, not its view, so the view is looked up when the reply arrives.
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HttpResult<String> response) {
        // The view can be null by the time the reply lands, so nothing is shown then.
        if (presenter.mView != null) {
            presenter.mView.showBindResult(response);
        }
    }

    @Override
    public void onFailure(String message) {
        // On failure only showMessage runs; showBindResult is never called for a failed request.
        if (presenter.mView != null) presenter.mView.showMessage(message);
    }
}
