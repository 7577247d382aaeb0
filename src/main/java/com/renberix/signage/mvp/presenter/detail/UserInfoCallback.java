/*
 * Passes the User fetched by UserInfoPresenter.getUserInfo to showProfile, or the failure text to
 * showMessage, only if the presenter still holds a view.
 */
package com.renberix.signage.mvp.presenter.detail;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.base.presenter.ResultObserver;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.User;

class UserInfoCallback extends ResultObserver<User> {
    /**
     * The view is looked up through this field on every reply.
     */
    final UserInfoPresenter presenter;

    UserInfoCallback(UserInfoPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HttpResult<User> response) {
        if (presenter.mView != null) {
            presenter.mView.showProfile(response);
        }
    }

    @Override
    public void onFailure(String message) {
        if (presenter.mView != null) presenter.mView.showMessage(message);
    }
}
