/*
 * Pairs the view and presenter for the avatar and profile. uploadPortrait sends a File and its
 * UploadPortrait reply goes to showUploadResult, while updateProfile sends a User and reports
 * through showUpdateResult.
 */
package com.renberix.signage.contract.content;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.UploadPortrait;
import com.renberix.signage.entity.User;

import java.io.File;

public class PortraitContract {

    public interface PortraitView extends BaseView {
        void showUploadResult(HttpResult<UploadPortrait> result);
        void showUpdateResult(HttpResult<String> result);
    }

    public interface PortraitPresenter {
        void uploadPortrait(File avatarFile);
        void updateProfile(User user);
    }
}
