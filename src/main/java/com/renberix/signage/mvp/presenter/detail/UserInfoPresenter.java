/*
 * Fetches user info with a parameterless userInfo request and lets UserInfoCallback hand the
 * resulting User to showProfile.
 */
package com.renberix.signage.mvp.presenter.detail;

import com.renberix.signage.base.presenter.BasePresenter;
import com.renberix.signage.contract.content.ProfileContract;

import java.util.HashMap;

public class UserInfoPresenter extends BasePresenter<ProfileContract.ProfileView> implements ProfileContract.ProfilePresenter {
    public UserInfoPresenter(ProfileContract.ProfileView view) {
        super(view);
    }

    @Override
    public void getUserInfo() {
        // Nothing is put in the map.
        HashMap<String, Object> map = new HashMap<>();
        subscribe(mApi.userInfo(map), new UserInfoCallback(this, mView));
    }
}
