/*
 * Pairs the view and presenter for fetching the user's profile; getUserInfo takes no arguments and
 * the User returns through showProfile.
 */
package com.renberix.signage.contract.content;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.User;

public class ProfileContract {

    public interface ProfileView extends BaseView {
        void showProfile(HttpResult<User> result);
    }

    public interface ProfilePresenter {
        void getUserInfo();
    }
}
