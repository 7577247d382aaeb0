/*
 * Turns a picked item's Uri into a local file path by trying three sources in order: a file Uri's
 * own path, the media store's data column, and then a copy streamed into the cache directory.
 * Errors from the query are swallowed so the copy still runs, and only a failed copy returns null.
 */
package com.renberix.signage.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * A file path for a picked image's Uri: the file itself, the media store's path, or a copy in
     * the cache when the provider gives neither.
     */
    public static String getPath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // A null cursor, an empty result or a null column value all fall through to the copy.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0);
            }
        } catch (Exception ignored) {
        }
        // The millisecond timestamp gives each copy its own name, and copies stay in the cache.
        File copy = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis());
        // A null stream from the resolver also ends in the catch and returns null.
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream, and only the n bytes actually read are
            // written.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return copy.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
