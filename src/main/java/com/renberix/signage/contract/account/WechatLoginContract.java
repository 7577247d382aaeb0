package com.renberix.signage.contract.account;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.entity.HttpResult;

/**
 * Groups the view and presenter interfaces for logging in with WeChat.
 */
public class WechatLoginContract {

    public interface WechatLoginView extends BaseView {
        /**
         * The login result carries a String payload.
         */
        void showWechatLoginResult(HttpResult<String> result);
    }

    public interface WechatLoginPresenter {
        /**
         * Takes only the WeChat auth code; nothing else about the account is passed in.
         */
        void wechatLogin(String code);
    }
}
