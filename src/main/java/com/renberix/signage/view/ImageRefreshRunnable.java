/*
 * Restarts the view's zoom-in with the scale and duration stored on the view, read when run
 * executes rather than when the runnable is built.
 */
package com.renberix.signage.view;

class ImageRefreshRunnable implements Runnable {

    final AutoZoomInImageView view;

    ImageRefreshRunnable(AutoZoomInImageView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.startZoomIn(view.zoomScale, view.zoomDuration);
    }
}
