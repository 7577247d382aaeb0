/*
 * Used by FolderPresenter.updateFavorite; the editFavorites reply goes to showRenameResult on
 * success and to showMessage on failure, while the presenter's view is non-null.
 */
package com.renberix.signage.mvp.presenter.detail;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.base.presenter.ResultObserver;
import com.renberix.signage.entity.HttpResult;

/**
 * Observer for renaming a folder; reports through showRenameResult.
 */
class FolderRenameCallback extends ResultObserver<String> {
    final FolderPresenter presenter;

    FolderRenameCallback(FolderPresenter presenter, BaseView v) {
        super(v);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HttpResult<String> result) {
        // Only a null check guards delivery; the HttpResult is passed to the view unopened.
        if (presenter.mView != null)
            presenter.mView.showRenameResult(result);
    }

    @Override
    public void onFailure(String msg) {
        if (presenter.mView != null)
            presenter.mView.showMessage(msg);
    }
}
