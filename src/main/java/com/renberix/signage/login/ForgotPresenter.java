package com.renberix.signage.login;

import com.renberix.signage.base.presenter.BasePresenter;
import com.renberix.signage.contract.account.NicknameContract;

import java.util.HashMap;

public class ForgotPresenter extends BasePresenter<NicknameContract.NicknameView> implements NicknameContract.NicknamePresenter {
    public ForgotPresenter(NicknameContract.NicknameView view) {
        super(view);
    }

    @Override
    public void sendCode(String phone) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        subscribe(mApi.sendValidCode(map), new ForgotCallback(this, mView));
    }
}
