/*
 * Drives phone-and-code sign-in: sendCode asks for a code for a number, login submits the number
 * with the received code, and each reply goes to its own callback for delivery to the view.
 */
package com.renberix.signage.login;

import com.renberix.signage.base.presenter.BasePresenter;
import com.renberix.signage.contract.account.LoginContract;

import java.util.HashMap;

public class LoginPresenter extends BasePresenter<LoginContract.LoginView> implements LoginContract.LoginPresenter {
    public LoginPresenter(LoginContract.LoginView view) {
        super(view);
    }

    @Override
    public void sendCode(String phone) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        subscribe(mApi.sendValidCode(map), new SendSmsCallback(this, mView));
    }

    @Override
    public void login(String phone, String code) {
        HashMap<String, Object> map = new HashMap<>();
        // Uses the same "mobile" key as sendCode.
        map.put("mobile", phone);
        map.put("code", code);
        subscribe(mApi.loginAjax(map), new LoginCallback(this, mView));
    }
}
