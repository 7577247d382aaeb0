/*
 * save starts a Glide file request tied to the activity's lifecycle, and the rest of the work
 * happens in the target's callbacks. Each path ends in a toast: one for success, and the same
 * failure toast for a failed load or a failed copy.
 */
package com.renberix.signage.utils;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.IOException;

import lib.util.message.ToastUtils;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Saves an image from the web: Glide fetches it (through its disk cache), the file is copied as it
 * is into the public Pictures folder, and the media scanner is told so the gallery shows it.
 */
public class ImageSaver {

    public static void save(Activity activity, String url) {
        Glide.with(activity).asFile().load(url).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                // The name is the URL's last path segment, so a later save whose URL ends the same
                // way replaces the earlier file.
                File file = new File(dir, Uri.parse(url).getLastPathSegment());
                // The folder is created before the sink opens, because opening a file inside a
                // missing folder fails.
                dir.mkdirs();
                // Both the sink and the source close when the block ends, including after an
                // exception.
                try (BufferedSink sink = Okio.buffer(Okio.sink(file)); Source source = Okio.source(resource)) {
                    sink.writeAll(source);
                } catch (IOException e) {
                    ToastUtils.show("保存失败");
                    // Returning here skips the media scan and the success toast when the copy
                    // fails.
                    return;
                }
                // The scan adds the file to the media store so gallery apps list it; no completion
                // callback is passed.
                MediaScannerConnection.scanFile(activity, new String[]{file.getPath()}, null, null);
                ToastUtils.show("已保存到相册");
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                ToastUtils.show("保存失败");
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
