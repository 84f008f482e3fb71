// Stand-in for the GPU image-processing library project.android.imageprocessing (not served by any registry): a renderer that draws into its own framebuffer texture and hands it to its targets.
package project.android.imageprocessing.input;

import android.opengl.GLES20;
import java.util.concurrent.CopyOnWriteArrayList;
import project.android.imageprocessing.GLRenderer;
import project.android.imageprocessing.output.GLTextureInputRenderer;

public class GLTextureOutputRenderer extends GLRenderer {
    private final CopyOnWriteArrayList<GLTextureInputRenderer> targets = new CopyOnWriteArrayList<>();
    private int fbo, texture;
    private boolean dirty;

    public void addTarget(GLTextureInputRenderer t) { targets.addIfAbsent(t); }
    public void removeTarget(GLTextureInputRenderer t) { targets.remove(t); }
    public void markAsDirty() { dirty = true; }

    /** Allocates the storage of the bound framebuffer texture. */
    public void allocateFramebufferTexture() {
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, getWidth(), getHeight(), 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
    }

    @Override
    public void handleSizeChange() {
        release();
        int[] a = new int[1];
        GLES20.glGenFramebuffers(1, a, 0);
        fbo = a[0];
        GLES20.glGenTextures(1, a, 0);
        texture = a[0];
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fbo);
        texParams(GLES20.GL_TEXTURE_2D, texture);
        allocateFramebufferTexture();
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, texture, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    /** Binds id to target on unit 0 with linear filtering and edge clamping. */
    public static void texParams(int target, int id) {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(target, id);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
    }

    @Override
    public void drawFrame() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fbo);
        super.drawFrame();
        send(texture, this);
    }

    /** Hands texture to every target as coming from source, with framebuffer 0 bound, then clears the dirty flag. */
    protected void send(int tex, GLTextureOutputRenderer source) {
        for (GLTextureInputRenderer t : targets) {
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            t.newTextureReady(tex, source, dirty);
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        dirty = false;
    }

    private void release() {
        if (fbo != 0) GLES20.glDeleteFramebuffers(1, new int[]{fbo}, 0);
        if (texture != 0) GLES20.glDeleteTextures(1, new int[]{texture}, 0);
        fbo = texture = 0;
    }

    @Override
    public void destroy() {
        super.destroy();
        release();
    }
}
