/*
 * Handles the privacy dialog's two answers for SplashActivity. Confirm stores "is_first" as true,
 * so later launches skip the dialog, then opens the main screen; cancel closes the splash screen.
 */
package com.renberix.signage.ui.splash;

import com.renberix.signage.dialog.PrivacyTipDialog;
import com.renberix.signage.utils.SpUtils;

class SplashPrivacyListener implements PrivacyTipDialog.PrivacyTipListener {
    final SplashActivity activity;

    SplashPrivacyListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        SpUtils.put(activity, "is_first", true);
        activity.goMain();
    }

    @Override
    public void cancel() {
        activity.finish();
    }
}
