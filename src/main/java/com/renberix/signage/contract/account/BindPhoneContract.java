/*
 * Pairs the view and presenter for binding a phone number with a code; the outcome returns through
 * showBindResult.
 */
package com.renberix.signage.contract.account;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.entity.HttpResult;

public class BindPhoneContract {

    public interface BindPhoneView extends BaseView {
        void showBindResult(HttpResult<String> result);
    }

    public interface BindPhonePresenter {
        void bindPhone(String phone, String code);
    }
}
