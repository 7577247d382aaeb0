/*
 * Starts the view's zoom-in with a scale and duration fixed when the runnable is built.
 * ImageRefreshRunnable instead reads both values from the view when it runs.
 */
package com.renberix.signage.view;

class ZoomRunnable implements Runnable {

    final AutoZoomInImageView view;
    final float scale;
    final long duration;

    ZoomRunnable(AutoZoomInImageView view, float scale, long duration) {
        this.view = view;
        this.scale = scale;
        this.duration = duration;
    }

    @Override
    public void run() {
        view.startZoomIn(scale, duration);
    }
}
