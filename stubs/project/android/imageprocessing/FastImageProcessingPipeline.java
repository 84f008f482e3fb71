// Stand-in for the GPU image-processing library project.android.imageprocessing (not served by any registry): the GLSurfaceView renderer that draws the root renderers each frame and destroys queued filters on the GL thread.
package project.android.imageprocessing;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import java.util.ArrayList;
import java.util.List;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;
import project.android.imageprocessing.input.GLTextureOutputRenderer;

public class FastImageProcessingPipeline implements GLSurfaceView.Renderer {
    private final List<GLTextureOutputRenderer> roots = new ArrayList<>();
    private final List<GLRenderer> toDestroy = new ArrayList<>();
    private boolean rendering;
    private int width, height;

    public int getWidth() { return width; }
    public int getHeight() { return height; }

    public synchronized void addRootRenderer(GLTextureOutputRenderer root) { if (!roots.contains(root)) roots.add(root); }
    public synchronized void startRendering() { rendering = true; }
    /** Stops drawing; once it returns no frame is running through the graph. */
    public synchronized void pauseRendering() { rendering = false; }
    /** Queues renderer.destroy() for the GL thread. */
    public synchronized void addFilterToDestroy(GLRenderer renderer) { toDestroy.add(renderer); }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {}

    @Override
    public synchronized void onSurfaceChanged(GL10 gl, int w, int h) {
        width = w;
        height = h;
        GLES20.glViewport(0, 0, w, h);
    }

    @Override
    public synchronized void onDrawFrame(GL10 gl) {
        for (GLRenderer r : toDestroy) r.destroy();
        toDestroy.clear();
        if (rendering) for (GLTextureOutputRenderer r : roots) r.onDrawFrame();
    }
}
