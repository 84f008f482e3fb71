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
            GLES30.glTexImage2D(3553, 0, 34842, getWidth(), getHeight(), 0, 6408, 5131, null);
        } else {
            GLES20.glTexImage2D(3553, 0, 6408, getWidth(), getHeight(), 0, 6408, 5121, null);
        }
    }
}
