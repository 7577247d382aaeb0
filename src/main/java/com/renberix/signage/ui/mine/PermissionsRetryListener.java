package com.renberix.signage.ui.mine;

import android.content.DialogInterface;

/**
 * Leaves the dialog to open the app's system settings.
 */
class PermissionsRetryListener implements DialogInterface.OnClickListener {
    final PermissionsActivity activity;

    PermissionsRetryListener(PermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.openAppSettings();
    }
}
