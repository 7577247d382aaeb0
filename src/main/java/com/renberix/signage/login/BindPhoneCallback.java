package com.renberix.signage.login;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.base.presenter.ResultObserver;
import com.renberix.signage.entity.HttpResult;

/**
 * Forwards a bindPhone reply to the presenter's view, read at callback time rather than captured, so
 * a view cleared after the request started is skipped.
 */
class BindPhoneCallback extends ResultObserver<String> {
    final BindPhonePresenter presenter;

    BindPhoneCallback(BindPhonePresenter presenter, BaseView view) {
        // The view given to ResultObserver is fixed now; the callbacks below read presenter.mView
        // when they run.
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HttpResult<String> response) {
        // mView may be null once the view is gone; the reply is then dropped silently.
        if (presenter.mView != null) {
            presenter.mView.showBindResult(response);
        }
    }

    @Override
    public void onFailure(String message) {
        // Failures reach the view only as message text; showBindResult is not called.
        if (presenter.mView != null) presenter.mView.showMessage(message);
    }
}
