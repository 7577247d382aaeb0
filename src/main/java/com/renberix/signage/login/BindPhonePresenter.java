/*
 * Sends a phone number and a code to the bindAjax endpoint and passes the reply to
 * BindPhoneCallback together with the current view.
 */
package com.renberix.signage.login;

import com.renberix.signage.base.presenter.BasePresenter;
import com.renberix.signage.contract.account.BindPhoneContract;

import java.util.HashMap;

public class BindPhonePresenter extends BasePresenter<BindPhoneContract.BindPhoneView> implements BindPhoneContract.BindPhonePresenter {
    public BindPhonePresenter(BindPhoneContract.BindPhoneView view) {
        super(view);
    }

    @Override
    public void bindPhone(String phone, String code) {
        // A fresh map is built on each call, with mobile and code as the request field names.
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("code", code);
        subscribe(mApi.bindAjax(map), new BindPhoneCallback(this, mView));
    }
}
