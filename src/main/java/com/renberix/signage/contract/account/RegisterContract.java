package com.renberix.signage.contract.account;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.entity.HttpResult;

/**
 * Groups the view and presenter interfaces for registering with a phone number and a code.
 */
public class RegisterContract {

    public interface RegisterView extends BaseView {
        void showRegisterResult(HttpResult<String> result);
    }

    public interface RegisterPresenter {
        /**
         * Both the phone number and the code it received are passed together.
         */
        void register(String phone, String code);
    }
}
