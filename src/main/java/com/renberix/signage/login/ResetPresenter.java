package com.renberix.signage.login;

import com.renberix.signage.base.presenter.BasePresenter;
import com.renberix.signage.contract.account.WechatLoginContract;

import java.util.HashMap;

public class ResetPresenter extends BasePresenter<WechatLoginContract.WechatLoginView> implements WechatLoginContract.WechatLoginPresenter {
    public ResetPresenter(WechatLoginContract.WechatLoginView view) {
        super(view);
    }

    @Override
    public void wechatLogin(String code) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("code", code);
        subscribe(mApi.wxLogin(map), new ResetCallback(this, mView));
    }
}
