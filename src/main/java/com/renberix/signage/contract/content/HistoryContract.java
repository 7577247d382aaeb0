/*
 * Pairs the view and presenter for the history list; loadHistory takes no arguments, and the list
 * returns through showHistory.
 */
package com.renberix.signage.contract.content;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.entity.History;
import com.renberix.signage.entity.HttpResult;

import java.util.List;

public class HistoryContract {

    public interface HistoryView extends BaseView {
        void showHistory(HttpResult<List<History>> result);
    }

    public interface HistoryPresenter {
        void loadHistory();
    }
}
