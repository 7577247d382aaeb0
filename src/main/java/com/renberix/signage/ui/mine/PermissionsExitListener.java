/*
 * On the exit button, reports PermissionsActivity.RESULT_DENIED to the caller and closes the
 * screen, the same outcome PermissionsDismissListener gives for other dismissals.
 */
package com.renberix.signage.ui.mine;

import android.content.DialogInterface;

class PermissionsExitListener implements DialogInterface.OnClickListener {
    final PermissionsActivity activity;

    PermissionsExitListener(PermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.setResult(PermissionsActivity.RESULT_DENIED);
        activity.finish();
    }
}
