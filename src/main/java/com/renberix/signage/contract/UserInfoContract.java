package com.renberix.signage.contract;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.entity.HttpResult;

/**
 * Groups the view and presenter interfaces for submitting an order. The view getters hand over the
 * delivery fields under other names: getToken is the receiver, getUserId the phone, getPhone the
 * email, getAvatarUrl the address and getNickname the remark.
 */
public class UserInfoContract {

    public interface UserInfoView extends BaseView {
        String getNickname();
        String getToken();
        String getAvatarUrl();
        String getUserId();
        String getPhone();
        /**
         * The pay type of the request comes back with the result.
         */
        void showUpdateResult(HttpResult<String> result, String payType);
    }

    public interface UserInfoPresenter {
        /**
         * The order id is sent only when it is not null.
         */
        void updateUserInfo(int commodityId, String orderId, int count, String payType);
    }
}
