// Stand-in for the GPU image-processing library project.android.imageprocessing (not served by any registry): the GLSurfaceView (OpenGL ES 3, render when dirty) that shows a pipeline.
package project.android.imageprocessing;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class FastImageProcessingView extends GLSurfaceView {
    public FastImageProcessingView(Context context) { super(context); }

    public FastImageProcessingView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setPipeline(FastImageProcessingPipeline pipeline) {
        setEGLContextClientVersion(3);
        setRenderer(pipeline);
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }
}
