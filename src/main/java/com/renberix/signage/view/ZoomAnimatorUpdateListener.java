/*
 * Applies each frame of a zoom animation. It reads the animated scale, reports it to the view's
 * zoomListener relative to the start scale, and rebuilds the view's image matrix around a fixed
 * focus point. The matrix and its value array are fields of the view, reused every frame.
 */
package com.renberix.signage.view;

import android.animation.ValueAnimator;

class ZoomAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final AutoZoomInImageView view;
    final float startScale;
    final float focusX;
    final float focusY;
    ZoomAnimatorUpdateListener(AutoZoomInImageView view, float startScale, float focusX, float focusY) {
        this.view = view;
        this.startScale = startScale;
        this.focusX = focusX;
        this.focusY = focusY;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires the animator to produce float values.
        float scale = (float) animation.getAnimatedValue();
        if (view.zoomListener != null){
            // Reports progress as a ratio. For example, a start scale of 1.2 and a current scale
            // of 1.5 give 1.25.
            view.zoomListener.onUpdate(view, scale / startScale);
        }
        view.updateMatrixValues(view.matrixValues, view.drawableWidth, view.drawableHeight, view.viewWidth, view.viewHeight, focusX, focusY, scale);
        // updateMatrixValues fills the shared array first. The matrix is then loaded from it and
        // set on the view.
        view.matrix.setValues(view.matrixValues);
        view.setImageMatrix(view.matrix);
    }
}
