/*
 * Each getInstance call builds a new checker that holds the application context. lacksPermissions
 * asks ContextCompat about each permission in turn. The two arrays are the groups callers pass for
 * the avatar photo flow and for image saving.
 */
package com.renberix.signage.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Tells which runtime permissions the app still lacks.
 */
public class PermissionChecker {
    /** Taking or picking an avatar photo. */
    public static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /** Saving an image from an article. */
    public static final String[] SAVE_IMAGE_PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private final Context context;

    private PermissionChecker(Context context) {
        // The application context is kept so that a checker never holds on to an activity.
        this.context = context.getApplicationContext();
    }

    public static PermissionChecker getInstance(Context context) {
        // Despite the name, this is not a singleton: every call returns a new object.
        return new PermissionChecker(context);
    }

    public boolean lacksPermissions(String... permissions) {
        for (String permission : permissions) {
            // Returns true at the first denied permission, and an empty argument list returns
            // false.
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
                return true;
            }
        }
        return false;
    }
}
