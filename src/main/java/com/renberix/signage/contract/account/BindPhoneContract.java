package com.renberix.signage.contract.account;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.entity.HttpResult;

/**
 * Groups the view and presenter interfaces for binding a phone number using a code.
 */
public class BindPhoneContract {

    public interface BindPhoneView extends BaseView {
        void showBindResult(HttpResult<String> result);
    }

    public interface BindPhonePresenter {
        /**
         * Both the phone number and the code it received are passed together.
         */
        void register(String phone, String code);
    }
}
