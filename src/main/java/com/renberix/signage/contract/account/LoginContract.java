package com.renberix.signage.contract.account;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.entity.HttpResult;

/**
 * Groups the login screen's view and presenter interfaces, so both sides share one contract.
 */
public class LoginContract {

    public interface LoginView extends BaseView {
        void showLoginResult(HttpResult<String> result);
    }

    /**
     * Takes the phone number together with the code the user entered.
     */
    public interface LoginPresenter {
        void bindPhone(String phone, String code);
    }
}
