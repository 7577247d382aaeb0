package com.renberix.signage.contract.account;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.entity.HttpResult;

/**
 * Groups the view and presenter interfaces for changing the nickname.
 */
public class NicknameContract {

    public interface NicknameView extends BaseView {
        void showNicknameResult(HttpResult<String> result);
    }

    public interface NicknamePresenter {
        /**
         * The outcome is reported to the view through showNicknameResult.
         */
        void sendCode(String phone);
    }
}
