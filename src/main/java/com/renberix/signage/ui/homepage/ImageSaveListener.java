/*
 * Handles the user confirming the save-image tip dialog. If any save-image permission is missing,
 * it opens the permission screen with request code 0. Otherwise it saves the image the activity
 * currently shows.
 */
package com.renberix.signage.ui.homepage;

import com.renberix.signage.dialog.SaveImageTipDialog;
import com.renberix.signage.ui.mine.PermissionsActivity;
import com.renberix.signage.utils.ImageSaver;
import com.renberix.signage.utils.PermissionChecker;

/**
 * 图片保存监听
 */
class ImageSaveListener implements SaveImageTipDialog.SaveImageTipListener {
    final ImageDetailActivity activity;

    ImageSaveListener(ImageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        if (PermissionChecker.getInstance(activity).lacksPermissions(PermissionChecker.SAVE_IMAGE_PERMISSIONS)) {
            PermissionsActivity.start(activity, 0, PermissionChecker.SAVE_IMAGE_PERMISSIONS);
        } else {
            // Reads the activity's imageUrls and position fields, so both must be set before the
            // dialog is confirmed.
            ImageSaver.save(activity, activity.imageUrls.get(activity.position));
        }
    }
}
