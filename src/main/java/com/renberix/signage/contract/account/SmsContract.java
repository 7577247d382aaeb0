package com.renberix.signage.contract.account;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.entity.HttpResult;

/**
 * Groups the view and presenter interfaces for asking that a code be sent to a phone.
 */
public class SmsContract {

    public interface SmsView extends BaseView {
        void showCodeSent(HttpResult<String> result);
    }

    public interface SmsPresenter {
        /**
         * The outcome is reported to the view through showCodeSent.
         */
        void sendCode(String phone);
    }
}
