/*
 * Delivers the result of LoginPresenter.sendCode: a reply becomes one view call, and nothing
 * happens if the presenter's view is null when the reply comes back.
 */
package com.renberix.signage.login;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.base.presenter.ResultObserver;
import com.renberix.signage.entity.HttpResult;

/**
 * Handles the sendCode reply for LoginPresenter, passing success to showCodeSent on the
 * presenter's current view.
 */
class SendSmsCallback extends ResultObserver<String> {
    final LoginPresenter presenter;

    SendSmsCallback(LoginPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HttpResult<String> response) {
        // Reads mView at delivery time, not the view captured when the request was built.
        if (presenter.mView != null) {
            presenter.mView.showCodeSent(response);
        }
    }

    @Override
    public void onFailure(String message) {
        if (presenter.mView != null) presenter.mView.showMessage(message);
    }
}
