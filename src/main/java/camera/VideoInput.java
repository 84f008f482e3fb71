/*
 * Plays a video file as the source of the GL pipeline. A media player decodes into a surface whose
 * external OES texture the shader samples through the surface texture's transform matrix. GL setup
 * creates the texture, prepares the player and sizes the output to the video. Each decoded frame
 * asks the view to render, and each draw latches that frame before the base draw runs. play,
 * rewind and release take this object's lock, as does the prepare step, so a play that arrives
 * before preparation is held until preparation finishes.
 */
package camera;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.view.Surface;

import java.io.IOException;

import output.ImageProcessingView;

import project.android.imageprocessing.input.GLTextureOutputRenderer;

public class VideoInput extends GLTextureOutputRenderer implements SurfaceTexture.OnFrameAvailableListener {
    private final ImageProcessingView view;
    private final Context context;
    private final Uri videoUri;
    private MediaPlayer player = new MediaPlayer();
    private SurfaceTexture surfaceTexture;
    private Surface surface;
    private int textureId;
    private int textureHandle;
    private int matrixHandle;
    /**
     * Filled on every draw from the surface texture, so texture coordinates follow the decoder's
     * crop and orientation.
     */
    private final float[] matrix = new float[16];
    private boolean prepared = false;
    private boolean playRequested = false;

    public VideoInput(ImageProcessingView view, Context context, Uri videoUri) {
        this.view = view;
        this.context = context;
        this.videoUri = videoUri;
    }

    @Override
    public String getFragmentShader() {
        return "#extension GL_OES_EGL_image_external : require\n"
                + "precision mediump float;\n"
                + "uniform samplerExternalOES u_Texture0;\n"
                + "uniform mat4 u_Matrix;\n"
                + "varying vec2 v_TexCoord;\n"
                + "void main() {\n"
                + "  gl_FragColor = texture2D(u_Texture0, (u_Matrix * vec4(v_TexCoord, 0.0, 1.0)).xy);\n"
                + "}\n";
    }

    @Override
    public void initShaderHandles() {
        super.initShaderHandles();
        textureHandle = GLES20.glGetUniformLocation(programHandle, "u_Texture0");
        matrixHandle = GLES20.glGetUniformLocation(programHandle, "u_Matrix");
    }

    @Override
    public void passShaderValues() {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glUniform1i(textureHandle, 0);
        surfaceTexture.getTransformMatrix(matrix);
        GLES20.glUniformMatrix4fv(matrixHandle, 1, false, matrix, 0);
    }

    // GL init: the external texture the player decodes into
    @Override
    public void initWithGLContext() {
        super.initWithGLContext();
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        textureId = textures[0];
        surfaceTexture = new SurfaceTexture(textureId);
        surfaceTexture.setOnFrameAvailableListener(this);
        synchronized (this) {
            try {
                player.setDataSource(context, videoUri);
                player.setSurface(surface = new Surface(surfaceTexture));
                player.prepare();
            } catch (IOException e) {
                e.printStackTrace();
                // If the data source or prepare fails, the player stays unprepared: play then only
                // records the request and rewind does nothing.
                return;
            }
            prepared = true;
            setRenderSize(player.getVideoWidth(), player.getVideoHeight());
            if (playRequested)
                player.start();
        }
    }

    @Override
    public void drawFrame() {
        // updateTexImage must run on the thread whose GL context is current, which is why the
        // frame is latched here and not in onFrameAvailable.
        surfaceTexture.updateTexImage();
        markAsDirty();
        super.drawFrame();
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // May be called off the GL thread, so it only schedules a render.
        view.requestRender();
    }

    public synchronized void play() {
        if (prepared)
            player.start();
        else
            playRequested = true;
    }

    public synchronized void setCompletionListener(MediaPlayer.OnCompletionListener listener) {
        player.setOnCompletionListener(listener);
    }

    // rewinds to the start, ready to play again
    public synchronized void prepareSource() {
        if (prepared) {
            player.pause();
            player.seekTo(0);
        }
    }

    public synchronized void releasePlayer() {
        // Cleared before release, so a later play only sets the request flag instead of starting a
        // released player.
        prepared = false;
        player.release();
        if (surface != null)
            surface.release();
    }
}
