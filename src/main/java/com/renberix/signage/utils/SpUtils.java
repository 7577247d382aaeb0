/*
 * Wraps one private preferences file. Booleans are stored as booleans and every other value as its
 * string form, and reads default to "" and false.
 */
package com.renberix.signage.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings: "token", "user_info", "is_login", "is_first".
 */
public class SpUtils {
    private static final String NAME = "signage";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Numbers come back only as strings: put(ctx, "k", 5) reads as "5" through getString.
            // A null value is stored through putString(key, null).
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        // apply updates the in-memory copy at once and writes to disk in the background, without
        // reporting failure.
        editor.apply();
    }

    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }
}
