/*
 * Sends the destroyUser request and passes the reply to AccountCallback, which shows it through
 * showCancelResult.
 */
package com.renberix.signage.mvp.presenter.detail;

import com.renberix.signage.base.presenter.BasePresenter;
import com.renberix.signage.contract.content.AccountContract;

import java.util.HashMap;

public class AccountPresenter extends BasePresenter<AccountContract.AccountView> implements AccountContract.AccountPresenter {
    public AccountPresenter(AccountContract.AccountView view) {
        super(view);
    }

    @Override
    public void cancelAccount() {
        // Left empty because the request carries no parameters of its own.
        HashMap<String, Object> map = new HashMap<>();
        subscribe(mApi.destroyUser(map), new AccountCallback(this, mView));
    }
}
