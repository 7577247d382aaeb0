package com.renberix.signage.contract.account;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.entity.HttpResult;

/**
 * Groups the view and presenter interfaces for registration. Checking a phone and registering
 * report back through separate view methods.
 */
public class RegisterContract {

    public interface RegisterView extends BaseView {
        void showRegisterResult(HttpResult<String> result);
        void showCheckResult(HttpResult<String> result);
    }

    public interface RegisterPresenter {
        /**
         * The result arrives through showRegisterResult, not showCheckResult.
         */
        void sendCode(String phone);
        void login(String phone, String code);
    }
}
