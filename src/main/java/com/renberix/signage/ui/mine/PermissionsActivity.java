/*
 * Requests the runtime permissions named in the launching intent and finishes with RESULT_GRANTED
 * or RESULT_DENIED for the caller. onResume checks which permissions are missing and requests
 * them. onRequestPermissionsResult either finishes as granted or shows a dialog that leads to the
 * app's system settings page. The needCheck flag skips exactly one onResume check after a refusal,
 * so the resume that follows the system permission prompt does not ask again at once. A later
 * resume, such as one after returning from settings, checks again. The activity must be started
 * through start so that the permission extra is present.
 */
package com.renberix.signage.ui.mine;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import com.renberix.signage.R;
import com.renberix.signage.utils.PermissionChecker;

public class PermissionsActivity extends Activity {
    public static final int RESULT_GRANTED = 0;
    public static final int RESULT_DENIED = 1;
    private static final int REQUEST_PERMISSION = 0;
    public static final String EXTRA_PERMISSION = "extra_permission";

    private static final String PACKAGE_URI_PREFIX = "package:";
    private PermissionChecker permissionHelper;
    /**
     * needCheck is true when the next onResume should check the permissions again and false for
     * one resume right after a refusal.
     */
    private boolean needCheck;

    AlertDialog.Builder dialogBuilder;


    private String[] getPermissions() {
        // Returns the array that start stored. onCreate rejects intents without this extra.
        return getIntent().getStringArrayExtra(EXTRA_PERMISSION);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void showPermissionDialog() {
        dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle("提示");
        dialogBuilder.setMessage("当前应用缺少必要权限，请点击“设置”进行添加");

        // From API 17 on, the exit button gets no listener of its own, so pressing it only closes
        // the dialog and the dismiss listener runs. Older versions attach an exit listener to the
        // button.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            dialogBuilder.setNegativeButton("退出", null);
        } else {
            dialogBuilder.setNegativeButton("退出", new PermissionsExitListener(this));
        }

        dialogBuilder.setPositiveButton("设置", new PermissionsRetryListener(this));
        dialogBuilder.setOnDismissListener(new PermissionsDismissListener(this));
        dialogBuilder.show();
    }

    final void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A "package:<name>" URI with this action opens the details page of this app in system
        // settings.
        Uri uri = Uri.parse(PACKAGE_URI_PREFIX + getPackageName());
        intent.setData(uri);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        final String[] permissions = getPermissions();
        // Back reports denied if any requested permission is still missing and granted otherwise.
        if (permissionHelper.lacksPermissions(permissions)) {
            setResult(RESULT_DENIED);
            finish();
        } else {
            finishWithResult();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() == null || !getIntent().hasExtra(EXTRA_PERMISSION)) {
            throw new RuntimeException("PermissionsActivity需要使用静态startActivityForResult方法启动!");
        }

        setContentView(R.layout.activity_permissions);
        permissionHelper = PermissionChecker.getInstance(this);
        // Set so that the first onResume after creation runs the check.
        needCheck = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A request with another code, or any denied entry, leads to the settings dialog. An empty
        // grantResults array counts as all granted.
        if (requestCode == REQUEST_PERMISSION && isAllGranted(grantResults)) {
            needCheck = true;
            finishWithResult();
        } else {
            // Cleared so the onResume that follows the closing system prompt does not request
            // again while the settings dialog is shown.
            needCheck = false;
            showPermissionDialog();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (needCheck) {
            final String[] permissions = getPermissions();
            if (permissionHelper.lacksPermissions(permissions)) {
                askPermissions(permissions);
            } else {
                finishWithResult();
            }
        } else {
            // Reset after the one skipped check so that the next resume checks again.
            needCheck = true;
        }
    }

    /**
     * Stores the permissions as a String array extra and starts this screen for a result with the
     * caller's request code.
     */
    public static void start(Activity activity, int requestCode, String... permissions) {
        Intent intent = new Intent(activity, PermissionsActivity.class);
        intent.putExtra(EXTRA_PERMISSION, permissions);
        activity.startActivityForResult(intent, requestCode);
    }

    private void askPermissions(String... permissions) {
        ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSION);
    }

    private void finishWithResult() {
        setResult(RESULT_GRANTED);
        finish();
    }

    private boolean isAllGranted(int[] grantResults) {
        // For example, results {GRANTED, DENIED} return false at the second entry, while {GRANTED,
        // GRANTED} or an empty array return true.
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }

        return true;
    }
}
