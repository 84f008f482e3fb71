/*
 * Encodes H.264 at width × height × 5 bit/s, 30 fps, with one key frame per second. Once recording
 * runs, the GL thread calls setEglContext once and then frameAvailable for each frame, redrawing
 * the renderer into the encoder surface. The encoder thread's feed only waits for that signal,
 * because frames reach the codec through the surface rather than through input buffers. Both
 * threads lock this object, and release removes the EGL objects under the same lock.
 */
package com.media.encoder;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.view.Surface;

import com.lannonia.LabelResolver;

import java.io.IOException;

import project.android.imageprocessing.GLRenderer;

// H.264 through the codec's input surface, drawn on the GL thread in a context shared with the view
public class VideoEncoder extends MediaEncoder {
    private static final String MIME = "video/avc";
    private final int width;
    private final int height;
    private Surface inputSurface;
    private LabelResolver eglCore;
    private EGLSurface eglSurface;
    /**
     * Set by the GL thread after each swap and cleared by feed, so the encoder thread drains once
     * per drawn frame; frames drawn during a drain collapse into one wake-up.
     */
    private boolean frameReady = false;

    public VideoEncoder(VideoRecorder recorder, MediaEncoderListener listener, int width, int height, boolean unused) {
        super(recorder, listener);
        this.width = width;
        this.height = height;
    }

    @Override
    void prepare() throws IOException {
        MediaFormat format = MediaFormat.createVideoFormat(MIME, width, height);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        // Five bits per pixel per second; for example, 1280 × 720 gives 4,608,000 bit/s.
        format.setInteger(MediaFormat.KEY_BIT_RATE, width * height * 5);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, 30);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
        codec = MediaCodec.createEncoderByType(MIME);
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        inputSurface = codec.createInputSurface();
    }

    public void setRotation(int rotation) {
        if (rotation >= 0) // -1: orientation not known yet
            recorder.setOrientationHint(rotation);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    // GL thread: a recordable window surface on the codec's input, sharing the view's context
    public synchronized void setEglContext(EGLContext sharedContext, int textureId) {
        // A context arriving after stop builds nothing, and frameAvailable then returns early.
        if (!running)
            return;
        eglCore = new LabelResolver(sharedContext, 1);
        eglSurface = eglCore.createWindowSurface(inputSurface);
    }

    // GL thread: draws the renderer's frame into the encoder surface, then restores the view's surfaces
    public synchronized void frameAvailable(GLRenderer renderer) {
        if (!running || eglCore == null)
            return;
        EGLDisplay display = EGL14.eglGetCurrentDisplay();
        EGLSurface draw = EGL14.eglGetCurrentSurface(EGL14.EGL_DRAW);
        EGLSurface read = EGL14.eglGetCurrentSurface(EGL14.EGL_READ);
        EGLContext context = EGL14.eglGetCurrentContext();
        eglCore.makeCurrent(eglSurface);
        renderer.onDrawFrame();
        EGLDisplay encoderDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        // Takes nanoseconds on the same nanoTime clock the audio encoder stamps in microseconds,
        // keeping both tracks on one timeline.
        EGLExt.eglPresentationTimeANDROID(encoderDisplay, eglSurface, System.nanoTime());
        EGL14.eglSwapBuffers(encoderDisplay, eglSurface);
        // Without this restore, the view's next draw would go to the encoder surface.
        EGL14.eglMakeCurrent(display, draw, read, context);
        frameReady = true;
        notifyAll();
    }

    // encoder thread: waits for a frame, or ends the input stream
    @Override
    synchronized void feed(boolean last) {
        if (last) {
            // A surface-input codec receives end of stream through this call rather than through a
            // flagged buffer.
            codec.signalEndOfInputStream();
            return;
        }
        // stop's notifyAll also wakes this loop, so it can return and let the end-of-stream pass
        // run.
        while (!frameReady && running) {
            try {
                wait();
            } catch (InterruptedException e) {
                return;
            }
        }
        frameReady = false;
    }

    @Override
    void release() {
        synchronized (this) {
            if (eglCore != null) {
                eglCore.releaseSurface(eglSurface);
                eglCore.release();
                eglCore = null;
            }
        }
        super.release();
    }
}
