package com.renberix.signage.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that first covers itself with its image, centred, and then slowly zooms in around
 * its centre (the splash screen). init() takes the sizes once the view is laid out.
 */
public class AutoZoomInImageView extends AppCompatImageView {
    Matrix matrix = new Matrix();
    float[] matrixValues = new float[9];
    int drawableWidth;
    int drawableHeight;
    int viewWidth;
    int viewHeight;
    float zoomScale;
    long zoomDuration;
    OnZoomListener zoomListener;
    private ValueAnimator animator;

    public AutoZoomInImageView(Context context) {
        super(context);
    }

    public AutoZoomInImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoZoomInImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Call only after layout and after a drawable is set, since this reads getWidth/getHeight and
     * getDrawable(). A zero view size gives a scale of 0.
     */
    public AutoZoomInImageView init() {
        setScaleType(ScaleType.MATRIX);
        drawableWidth = getDrawable().getIntrinsicWidth();
        drawableHeight = getDrawable().getIntrinsicHeight();
        viewWidth = getWidth();
        viewHeight = getHeight();
        matrix.reset();
        // The identity values are the base, and updateMatrixValues then overwrites scale and
        // translation.
        matrix.getValues(matrixValues);
        // The smallest scale at which the image covers the whole view.
        float scale = Math.max((float) viewWidth / drawableWidth, (float) viewHeight / drawableHeight);
        // A focus at the view centre centres the image. For a 1000x1000 image in a 1080x1920 view,
        // the scale is 1.92 and the x translation is 540 - 1.92*1000*0.5 = -420.
        updateMatrixValues(matrixValues, drawableWidth, drawableHeight, viewWidth, viewHeight, viewWidth / 2f, viewHeight / 2f, scale);
        matrix.setValues(matrixValues);
        setImageMatrix(matrix);
        return this;
    }

    /**
     * Zooms in by zoomScale (0.1 ends at 1.1 times the start scale) over duration ms, after delay ms.
     */
    public void startZoomIn(float zoomScale, long duration, long delay) {
        postDelayed(new ZoomRunnable(this, zoomScale, duration), delay);
    }

    public void startZoomIn(float zoomScale, long duration) {
        this.zoomScale = zoomScale;
        this.zoomDuration = duration;
        // Starts from the scale that init() set, so init() must have run first.
        float startScale = matrixValues[Matrix.MSCALE_X];
        animator = ValueAnimator.ofFloat(startScale, startScale * (1 + zoomScale));
        animator.setDuration(duration);
        // The view centre is the focus, so the zoom stays centred while the scale grows.
        animator.addUpdateListener(new ZoomAnimatorUpdateListener(this, startScale, viewWidth / 2f, viewHeight / 2f));
        animator.addListener(new ZoomAnimatorListener(this));
        animator.start();
    }

    /**
     * Scales the image by scale and places it so that the image point at the same relative place
     * as (focusX, focusY) in the view stays under that point.
     */
    void updateMatrixValues(float[] values, int drawableWidth, int drawableHeight, int viewWidth, int viewHeight,
                            float focusX, float focusY, float scale) {
        values[Matrix.MSCALE_X] = scale;
        values[Matrix.MSCALE_Y] = scale;
        values[Matrix.MTRANS_X] = focusX - scale * drawableWidth * focusX / viewWidth;
        values[Matrix.MTRANS_Y] = focusY - scale * drawableHeight * focusY / viewHeight;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new image after a zoom has started is fitted again and zoomed in the same way.
        if (animator != null) {
            animator.cancel();
            init();
            // init() has already fitted the new image. The posted runnable runs only after this
            // call returns.
            post(new ImageRefreshRunnable(this));
        }
    }

    public interface OnZoomListener {
        void onStart(View view);

        void onUpdate(View view, float progress);

        void onEnd(View view);
    }
}
