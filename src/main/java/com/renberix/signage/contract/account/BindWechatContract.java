package com.renberix.signage.contract.account;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.entity.HttpResult;

/**
 * Groups the view and presenter interfaces for binding WeChat to the account.
 */
public class BindWechatContract {

    public interface BindWechatView extends BaseView {
        /**
         * The bind result carries a String payload.
         */
        void showBindResult(HttpResult<String> result);
    }

    /**
     * Only the WeChat auth code is needed to bind WeChat.
     */
    public interface BindWechatPresenter {
        void bindWechat(String code);
    }
}
