/*
 * Glide bitmap transformation that redraws an image with rounded corners. The source is painted
 * through a clamped BitmapShader into a same-size ARGB_8888 bitmap as an antialiased rounded
 * rectangle. The radius is converted from dp to pixels once, in the constructor. The disk cache
 * key combines the class name with the rounded pixel radius, so different radii are cached
 * separately.
 */
package com.renberix.signage.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class RoundedCornersTransformation extends BitmapTransformation {

    /**
     * This instance's corner radius in pixels.
     */
    private float radius;

    /**
     * Defaults to a 4 dp radius.
     */
    public RoundedCornersTransformation(Context context) {
        this(context, 4);
    }

    /**
     * Density comes from the system resources, not from the passed context.
     */
    public RoundedCornersTransformation(Context context, int cornerRadiusDp) {
        // DIP to pixel
        radius = cornerRadiusDp * Resources.getSystem().getDisplayMetrics().density;
    }


    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not used. The result always has the source bitmap's
        // dimensions.
        return applyRoundedCorners(pool, toTransform);
    }

    private Bitmap applyRoundedCorners(BitmapPool pool, Bitmap bitmap) {

        if (bitmap == null) {
            return null;
        }

        // Tries to reuse a pooled bitmap of the exact size, and falls back to a new one if the
        // pool yields none.
        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);

        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(getId().getBytes(CHARSET));
    }

    public String getId() {
        // For example, 4 dp at density 2.0 gives a radius of 8.0, so the id is the class name
        // followed by 8.
        return RoundedCornersTransformation.class.getName() + Math.round(radius);
    }
}
