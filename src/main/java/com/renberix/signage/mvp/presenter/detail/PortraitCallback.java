/*
 * Returns the UploadPortrait result of PortraitPresenter.uploadPortrait to showUploadResult, or
 * the failure text to showMessage, only while the presenter still holds a view.
 */
package com.renberix.signage.mvp.presenter.detail;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.base.presenter.ResultObserver;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.UploadPortrait;

class PortraitCallback extends ResultObserver<UploadPortrait> {
    /**
     * Kept so that each reply reads the presenter's current view instead of the one passed to the
     * constructor.
     */
    final PortraitPresenter presenter;

    PortraitCallback(PortraitPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HttpResult<UploadPortrait> response) {
        if (presenter.mView != null) {
            presenter.mView.showUploadResult(response);
        }
    }

    @Override
    public void onFailure(String message) {
        if (presenter.mView != null) presenter.mView.showMessage(message);
    }
}
