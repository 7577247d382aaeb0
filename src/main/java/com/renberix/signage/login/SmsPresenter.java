/*
 * Requests a verification code for a phone number through the same sendValidCode call that
 * LoginPresenter uses, but routes the reply to SmsCallback and this presenter's own view.
 */
package com.renberix.signage.login;

import com.renberix.signage.base.presenter.BasePresenter;
import com.renberix.signage.contract.account.SmsContract;

import java.util.HashMap;

public class SmsPresenter extends BasePresenter<SmsContract.SmsView> implements SmsContract.SmsPresenter {
    public SmsPresenter(SmsContract.SmsView view) {
        super(view);
    }

    @Override
    public void sendCode(String phone) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        subscribe(mApi.sendValidCode(map), new SmsCallback(this, mView));
    }
}
