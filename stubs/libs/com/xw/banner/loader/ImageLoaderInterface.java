// Stand-in for the banner library (youth banner 1.4.x, here under com.xw.banner), which no registry
// here serves: how the Banner makes and fills the view of each page.
package com.xw.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {
    /** Shows the image at {@code path} in {@code imageView}. */
    void displayImage(Context context, Object path, T imageView);

    /** The view of one page; null lets the Banner use a plain ImageView. */
    T createImageView(Context context);
}
