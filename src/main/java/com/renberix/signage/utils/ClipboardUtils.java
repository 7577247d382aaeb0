/*
 * Static helpers for reading and writing the clipboard's first item as text, checking whether a
 * package is installed, and matching phone and email input against two fixed patterns.
 */
package com.renberix.signage.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.regex.Pattern;

/**
 * Clipboard, installed-app and input-format checks.
 */
public class ClipboardUtils {
    /**
     * Exactly 11 digits starting with 1, so a leading "+", a country code, spaces or dashes all
     * fail.
     */
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    /**
     * Reads the text on the clipboard, if any.
     */
    public static String checkClipboard(Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = manager == null ? null : manager.getPrimaryClip();
        // Any missing piece returns null: no manager, no clip, an empty clip, or a first item with
        // no text, such as a Uri-only item.
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return null;
        }
        String text = clip.getItemAt(0).getText().toString();
        Log.d("ClipboardUtils", "clipboard: " + text);
        return text;
    }

    public static void copyText(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Flag 0 asks for basic package info only; an unknown package throws, and that is the
            // false result.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isPhoneValid(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }
}
