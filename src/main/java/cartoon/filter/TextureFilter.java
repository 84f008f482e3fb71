/*
 * Base filter for the cartoon passes that overrides how the framebuffer texture's storage is
 * allocated.
 */
package cartoon.filter;

import android.opengl.GLES20;
import android.opengl.GLES30;

import com.common.config.FeatureFlags;

import project.android.imageprocessing.filter.BasicFilter;

public class TextureFilter extends BasicFilter {
    @Override
    public void allocateFramebufferTexture() {
        // Half-float RGBA texture when enabled, otherwise 8-bit RGBA
        if (FeatureFlags.enabled) {
            // RGBA16F with half floats keeps more precision between passes than 8 bits and needs
            // GLES 3.0; null data allocates storage without uploading pixels.
            GLES30.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES30.GL_RGBA16F, getWidth(), getHeight(), 0, GLES20.GL_RGBA, GLES30.GL_HALF_FLOAT, null);
        } else {
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, getWidth(), getHeight(), 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        }
    }
}
