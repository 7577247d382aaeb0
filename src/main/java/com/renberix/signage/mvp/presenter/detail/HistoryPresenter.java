/*
 * Fetches the user's history with an empty parameter map and hands the reply to
 * HistoryListCallback, which is given this presenter and its current view.
 */
package com.renberix.signage.mvp.presenter.detail;

import com.renberix.signage.base.presenter.BasePresenter;
import com.renberix.signage.contract.content.HistoryContract;

import java.util.HashMap;

public class HistoryPresenter extends BasePresenter<HistoryContract.HistoryView> implements HistoryContract.HistoryPresenter {
    public HistoryPresenter(HistoryContract.HistoryView view) {
        super(view);
    }

    @Override
    public void loadHistory() {
        // The request carries no parameters.
        HashMap<String, Object> map = new HashMap<>();
        subscribe(mApi.userHistory(map), new HistoryListCallback(this, mView));
    }
}
