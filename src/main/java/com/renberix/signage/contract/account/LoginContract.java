package com.renberix.signage.contract.account;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.entity.HttpResult;

/**
 * Groups the login screen's view and presenter interfaces, so both sides share one contract.
 * Sending the code and logging in
 * report back through separate view methods.
 */
public class LoginContract {

    public interface LoginView extends BaseView {
        void showCodeSent(HttpResult<String> result);
        void showLoginResult(HttpResult<String> result);
    }

    public interface LoginPresenter {
        /**
         * The result arrives through showCodeSent, not showLoginResult.
         */
        void sendCode(String phone);
        void login(String phone, String code);
    }
}
