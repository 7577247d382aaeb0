package com.renberix.signage.utils;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public class UserIdUtils {

    /**
     * The device's Android id, or a random id kept in the settings where there is none.
     */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Without an Android id, a random UUID is made once and kept under "device_id", so later
        // calls return the same value.
        if (TextUtils.isEmpty(id)) {
            id = SpUtils.getString(context, "device_id");
            if (TextUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString();
                SpUtils.put(context, "device_id", id);
            }
        }
        return id;
    }
}
