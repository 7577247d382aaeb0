/*
 * Loads a URL into an ImageView with Glide; the avatar variant shows the default portrait while
 * loading and again if loading fails.
 */
package com.renberix.signage.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.renberix.signage.R;

public class ImageLoader {

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadAvatar(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).placeholder(R.mipmap.ic_default_portrait)
                .error(R.mipmap.ic_default_portrait).into(imageView);
    }
}
