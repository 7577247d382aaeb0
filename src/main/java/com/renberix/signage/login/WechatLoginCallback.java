/*
 * Delivers a WeChat login reply from WechatLoginPresenter to its view, and drops it when the view
 * is null on arrival.
 */
package com.renberix.signage.login;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.base.presenter.ResultObserver;
import com.renberix.signage.entity.HttpResult;

/**
 * Routes the wechatLogin reply to showWechatLoginResult on the view the presenter holds when it
 * arrives.
 */
class WechatLoginCallback extends ResultObserver<String> {
    /**
     * Kept so that onSuccess and onFailure read the presenter's view when the reply lands, not
     * when the callback was created.
     */
    final WechatLoginPresenter presenter;

    WechatLoginCallback(WechatLoginPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HttpResult<String> response) {
        if (presenter.mView != null) {
            presenter.mView.showWechatLoginResult(response);
        }
    }

    @Override
    public void onFailure(String message) {
        if (presenter.mView != null) presenter.mView.showMessage(message);
    }
}
