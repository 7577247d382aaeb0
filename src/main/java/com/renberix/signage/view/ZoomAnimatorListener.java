/*
 * Forwards animator start and end events to the view's optional zoomListener, passing the view
 * itself. Cancel and repeat events are ignored.
 */
package com.renberix.signage.view;

import android.animation.Animator;

class ZoomAnimatorListener implements Animator.AnimatorListener {

    final AutoZoomInImageView view;
    ZoomAnimatorListener(AutoZoomInImageView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // The listener is read on each callback, so one set or cleared mid-animation takes effect
        // immediately.
        if (view.zoomListener != null){
            view.zoomListener.onStart(view);
        }
    }

    /**
     * A cancelled animator still reaches onAnimationEnd, so onEnd fires after a cancel too.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        if (view.zoomListener != null){
            view.zoomListener.onEnd(view);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

}
