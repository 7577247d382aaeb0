/*
 * Completes PortraitPresenter.updateProfile: a string reply or a failure message reaches the view,
 * and nothing is shown when the presenter's view is null on arrival.
 */
package com.renberix.signage.mvp.presenter.detail;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.base.presenter.ResultObserver;
import com.renberix.signage.entity.HttpResult;

/**
 * Handles the updateProfile reply for PortraitPresenter, passing success to showUpdateResult on
 * the current view.
 */
class ProfileUpdateCallback extends ResultObserver<String> {
    /**
     * Kept so that the view is read at delivery, not taken from the constructor argument.
     */
    final PortraitPresenter presenter;

    ProfileUpdateCallback(PortraitPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HttpResult<String> response) {
        if (presenter.mView != null) {
            presenter.mView.showUpdateResult(response);
        }
    }

    @Override
    public void onFailure(String message) {
        if (presenter.mView != null) presenter.mView.showMessage(message);
    }
}
