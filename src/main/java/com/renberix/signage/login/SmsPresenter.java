package com.renberix.signage.login;

import com.renberix.signage.base.presenter.BasePresenter;
import com.renberix.signage.contract.account.RegisterContract;

import java.util.HashMap;

public class SmsPresenter extends BasePresenter<RegisterContract.RegisterView> implements RegisterContract.RegisterPresenter {
    public SmsPresenter(RegisterContract.RegisterView view) {
        super(view);
    }

    @Override
    public void sendCode(String verify_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", verify_id);
        subscribe(mApi.sendValidCode(map), new SendSmsCallback(this, mView));
    }

    @Override
    public void login(String verify_id, String param) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", verify_id);
        map.put("code", param);
        subscribe(mApi.loginAjax(map), new BindCallback(this, mView));
    }
}
