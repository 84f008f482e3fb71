package com.welvorix.cartoon;

import output.ImageProcessingView;

/** The GL thread's part, which Robolectric does not run: one frame through the view's pipeline. */
public final class Frames {
    public static void draw(ImageProcessingView view) {
        view.pipeline.onSurfaceCreated(null, null);
        view.pipeline.onSurfaceChanged(null, 720, 1280);
        view.pipeline.onDrawFrame(null);
    }
}
