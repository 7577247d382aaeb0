package com.renberix.signage.mvp.presenter.detail;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.base.presenter.ResultObserver;
import com.renberix.signage.entity.HttpResult;

/**
 * Observer for deleting a folder; reports through showUnfollowResult.
 */
class FeedbackFolderCallback extends ResultObserver<String> {
    final FeedbackPresenter presenter;

    FeedbackFolderCallback(FeedbackPresenter presenter, BaseView v) {
        super(v);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HttpResult<String> result) {
        // Skipped when the view is detached.
        if (presenter.mView != null)
            presenter.mView.showUnfollowResult(result);
    }

    @Override
    public void onFailure(String msg) {
        // Failures are reported as a message only.
        if (presenter.mView != null)
            presenter.mView.showMessage(msg);
    }
}
