package com.renberix.signage.login;

import com.renberix.signage.base.presenter.BasePresenter;
import com.renberix.signage.contract.account.BindWechatContract;

import java.util.HashMap;

public class CodeVerifyPresenter extends BasePresenter<BindWechatContract.BindWechatView> implements BindWechatContract.BindWechatPresenter {
    public CodeVerifyPresenter(BindWechatContract.BindWechatView view) {
        super(view);
    }

    @Override
    public void bindWechat(String code) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("code", code);
        subscribe(mApi.bindWxAjax(map), new CodeVerifyCallback(this, mView));
    }
}
