package com.renberix.signage.contract.account;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.entity.HttpResult;

/**
 * Groups the view and presenter interfaces for setting a new password.
 */
public class PasswordContract {

    public interface PasswordView extends BaseView {
        void showPasswordResult(HttpResult<String> result);
    }

    public interface PasswordPresenter {
        /**
         * Takes only the WeChat auth code; nothing else about the account is passed in.
         */
        void wechatLogin(String code);
    }
}
