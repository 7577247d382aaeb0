package com.renberix.signage.contract.content;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.entity.HttpResult;

/**
 * Groups the view and presenter interfaces for cancelling the account.
 */
public class AccountContract {

    /**
     * The cancellation result carries a String payload.
     */
    public interface AccountView extends BaseView {
        void showCancelResult(HttpResult<String> result);
    }

    public interface AccountPresenter {
        /**
         * Takes no arguments; the result arrives through showCancelResult.
         */
        void cancelAccount();
    }
}
