/*
 * Lets the banner widget load each slide through the app's ImageLoader.
 */
package com.renberix.signage.ui.commodity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.renberix.signage.utils.ImageLoader;
import com.xw.banner.loader.ImageLoaderInterface;

class CommodityImageLoader implements ImageLoaderInterface {
    final CommodityDetailActivity activity;

    CommodityImageLoader(CommodityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void displayImage(Context context, Object path, View imageView) {
        // The banner hands over path as Object and the view as View; path must be a String and the
        // view an ImageView, or these casts throw ClassCastException.
        ImageLoader.loadImage(context, (String) path, (ImageView) imageView);
    }

    @Override
    public View createImageView(Context context) {
        return null;
    }
}
