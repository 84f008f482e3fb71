/*
 * Draws each incoming texture at the pipeline's size, and when an encoder is attached, draws it
 * again at the encoder's size and passes the renderer to the encoder. It also times the gap
 * between frames and lowers a shared static quality level after more than four consecutive frames
 * under 12 fps. setEncoder and clearEncoder switch encoding on and off, and clearEncoder and the
 * encode step both lock on this renderer.
 */
package output;

import com.media.encoder.VideoEncoder;

import project.android.imageprocessing.FastImageProcessingPipeline;
import project.android.imageprocessing.GLRenderer;
import project.android.imageprocessing.input.GLTextureOutputRenderer;
import project.android.imageprocessing.output.GLTextureInputRenderer;

public class AdaptiveRenderer extends GLRenderer implements GLTextureInputRenderer {
    /**
     * Static, so all instances share it. Each new renderer resets it to 3, and in this class it
     * only decreases, stopping at 0.
     */
    static public int qualityLevel = 3;
    boolean hasEncoder = false;
    public VideoEncoder encoder = null;
    int slowFrameCount = 0;
    boolean frameFlag = false;
    long sTime = 0, lastFrameTime;
    private FastImageProcessingPipeline pipeline;

    public AdaptiveRenderer(FastImageProcessingPipeline pipeline) {
        this.pipeline = pipeline;
        qualityLevel = 3;
    }

    @Override
    public void newTextureReady(int textureID, GLTextureOutputRenderer textureOutput, boolean rotate90) {
        this.textureIn = textureID;
        long now = System.currentTimeMillis();
        // Clamped to at least 1 ms so the fps division below never divides by zero when two frames
        // arrive in the same millisecond.
        long frameMillis = Math.max(1L, now - lastFrameTime);
        lastFrameTime = now;
        // lower the quality level after several consecutive frames below 12 fps
        if (1000L / frameMillis < 12L) {
            // Example: a 100 ms gap gives 1000/100 = 10 fps and counts as slow. Because of integer
            // division, 84 ms gives 11 (slow), while 83 ms gives 12 (not slow).
            slowFrameCount++;
            if (slowFrameCount > 4) {
                if (qualityLevel > 0)
                    qualityLevel--;
                // The counter resets after each step down, so the next drop needs five more slow
                // frames in a row.
                slowFrameCount = 0;
            }
        } else {
            slowFrameCount = 0;
        }
        setRenderSize(pipeline.getWidth(), pipeline.getHeight());
        onDrawFrame();
        synchronized (this) {
            if (hasEncoder) {
                // The timestamp is taken again after the display draw, so the next gap is measured
                // from this point.
                lastFrameTime = System.currentTimeMillis();
                // The render size switches to the encoder's dimensions before the encoder is
                // handed this renderer; the next frame switches it back.
                setRenderSize(encoder.getWidth(), encoder.getHeight());
                encoder.frameAvailable(this);
            }
        }
    }

    @Override
    public void initWithGLContext() {
        setRenderSize(
                pipeline.getWidth(),
                pipeline.getHeight());
        super.initWithGLContext();
    }

    public void setEncoder(VideoEncoder encoder) {
        this.encoder = encoder;
        // With the time reset to zero, the first frame after attaching sees a huge gap, which
        // gives 0 fps and counts as one slow frame.
        lastFrameTime = 0;
        sTime = 0;
        hasEncoder = true;
    }

    public void clearEncoder() {
        synchronized (this) {
            // Done under the same lock as the encode step, so a frame never sees hasEncoder true
            // with a null encoder from this path.
            encoder = null;
            hasEncoder = false;
        }
    }

}
