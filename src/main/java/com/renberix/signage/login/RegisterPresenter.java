/*
 * Submits a phone number and its verification code to the register endpoint, keyed as "mobile" and
 * "code", and hands the reply to RegisterCallback for showRegisterResult.
 */
package com.renberix.signage.login;

import com.renberix.signage.base.presenter.BasePresenter;
import com.renberix.signage.contract.account.RegisterContract;

import java.util.HashMap;

public class RegisterPresenter extends BasePresenter<RegisterContract.RegisterView> implements RegisterContract.RegisterPresenter {
    public RegisterPresenter(RegisterContract.RegisterView view) {
        super(view);
    }

    @Override
    public void register(String phone, String code) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("code", code);
        // Inputs are not checked before sending.
        subscribe(mApi.registerAjax(map), new RegisterCallback(this, mView));
    }
}
