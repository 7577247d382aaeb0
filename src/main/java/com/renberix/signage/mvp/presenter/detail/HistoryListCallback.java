/*
 * Delivers a list of History entries to the view's showHistory on success, or the failure text to
 * showMessage, reading the view from the presenter each time.
 */
package com.renberix.signage.mvp.presenter.detail;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.base.presenter.ResultObserver;
import com.renberix.signage.entity.History;
import com.renberix.signage.entity.HttpResult;

import java.util.List;

/**
 * Observer for the history list, owned by HistoryPresenter; forwards entries to its view.
 */
class HistoryListCallback extends ResultObserver<List<History>> {
    final HistoryPresenter presenter;

    HistoryListCallback(HistoryPresenter presenter, BaseView v) {
        super(v);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HttpResult<List<History>> result) {
        // If the presenter's view is null when the reply arrives, the entries are dropped rather
        // than kept for later.
        if (presenter.mView != null)
            presenter.mView.showHistory(result);
    }

    @Override
    public void onFailure(String msg) {
        if (presenter.mView != null)
            presenter.mView.showMessage(msg);
    }
}
