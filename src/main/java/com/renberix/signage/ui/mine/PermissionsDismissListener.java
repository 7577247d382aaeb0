package com.renberix.signage.ui.mine;

import android.content.DialogInterface;

/**
 * Dismissing the dialog any way but "设置" ends like "退出": result 1 and finish.
 */
class PermissionsDismissListener implements DialogInterface.OnDismissListener {
    final PermissionsActivity activity;

    PermissionsDismissListener(PermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.setResult(PermissionsActivity.RESULT_DENIED);
        activity.finish();
    }
}
