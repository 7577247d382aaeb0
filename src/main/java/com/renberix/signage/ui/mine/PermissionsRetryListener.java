package com.renberix.signage.ui.mine;

import android.app.AlertDialog;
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
        // The dialog then closes without finishing the screen, so onResume checks again on return.
        ((AlertDialog) dialog).setOnDismissListener(null);
        activity.openAppSettings();
    }
}
