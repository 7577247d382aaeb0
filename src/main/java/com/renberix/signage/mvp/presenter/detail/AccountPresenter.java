package com.renberix.signage.mvp.presenter.detail;

import com.renberix.signage.base.presenter.BasePresenter;
import com.renberix.signage.contract.content.CacheContract;

import java.util.HashMap;

public class AccountPresenter extends BasePresenter<CacheContract.CacheView> implements CacheContract.CachePresenter {
    public AccountPresenter(CacheContract.CacheView view) {
        super(view);
    }

    @Override
    public void cancelAccount() {
        HashMap<String, Object> map = new HashMap<>();
        subscribe(mApi.destroyUser(map), new AccountCallback(this, mView));
    }
}
