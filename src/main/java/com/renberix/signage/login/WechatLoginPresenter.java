/*
 * Signs in with a WeChat authorization code: the code is sent to wxLogin under the key "code", and
 * the reply goes to WechatLoginCallback.
 */
package com.renberix.signage.login;

import com.renberix.signage.base.presenter.BasePresenter;
import com.renberix.signage.contract.account.WechatLoginContract;

import java.util.HashMap;

public class WechatLoginPresenter extends BasePresenter<WechatLoginContract.WechatLoginView> implements WechatLoginContract.WechatLoginPresenter {
    public WechatLoginPresenter(WechatLoginContract.WechatLoginView view) {
        super(view);
    }

    @Override
    public void wechatLogin(String code) {
        HashMap<String, Object> map = new HashMap<>();
        // This is the same key that the WeChat bind request uses.
        map.put("code", code);
        subscribe(mApi.wxLogin(map), new WechatLoginCallback(this, mView));
    }
}
