/*
 * Sends a WeChat authorization code to the bind endpoint and routes the reply through a
 * BindWechatCallback, which reads the presenter's view only when the reply arrives.
 */
package com.renberix.signage.login;

import com.renberix.signage.base.presenter.BasePresenter;
import com.renberix.signage.contract.account.BindWechatContract;

import java.util.HashMap;

public class BindWechatPresenter extends BasePresenter<BindWechatContract.BindWechatView> implements BindWechatContract.BindWechatPresenter {
    public BindWechatPresenter(BindWechatContract.BindWechatView view) {
        super(view);
    }

    @Override
    public void bindWechat(String code) {
        HashMap<String, Object> map = new HashMap<>();
        // Sent unchecked, so a null code is stored as a null value.
        map.put("code", code);
        subscribe(mApi.bindWxAjax(map), new BindWechatCallback(this, mView));
    }
}
