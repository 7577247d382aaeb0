package com.renberix.signage.login;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.base.presenter.ResultObserver;
import com.renberix.signage.entity.HttpResult;

/**
 * Routes the sendCode reply to showCodeSent on the view the presenter holds when it
 * arrives.
 */
class SmsCallback extends ResultObserver<String> {
    final SmsPresenter presenter;

    SmsCallback(SmsPresenter presenter, BaseView view) {
        super(view);
        // Keeps the presenter so mView is read at reply time rather than captured now.
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HttpResult<String> response) {
        // A null view means the screen is gone; the reply is then dropped without error.
        if (presenter.mView != null) {
            presenter.mView.showCodeSent(response);
        }
    }

    @Override
    public void onFailure(String message) {
        // Failures show only the message; a screen waiting on showCodeSent gets no call.
        if (presenter.mView != null) presenter.mView.showMessage(message);
    }
}
