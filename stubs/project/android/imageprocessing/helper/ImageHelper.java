// Stand-in for the GPU image-processing library project.android.imageprocessing (not served by any registry): uploads a Bitmap as a GL texture (the Bitmap is left as it is).
package project.android.imageprocessing.helper;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import project.android.imageprocessing.input.GLTextureOutputRenderer;

public class ImageHelper {
    public static int bitmapToTexture(Bitmap bitmap) {
        int[] t = new int[1];
        GLES20.glGenTextures(1, t, 0);
        GLTextureOutputRenderer.texParams(GLES20.GL_TEXTURE_2D, t[0]);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        return t[0];
    }
}
