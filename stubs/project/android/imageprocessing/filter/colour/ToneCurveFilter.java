// Stand-in for the GPU image-processing library project.android.imageprocessing (not served by any registry): tone curves (RGB, then red, green, blue) from control points in 0..255, through a 256x1 lookup texture.
package project.android.imageprocessing.filter.colour;

import android.graphics.Point;
import android.opengl.GLES20;
import java.nio.ByteBuffer;
import project.android.imageprocessing.filter.BasicFilter;
import project.android.imageprocessing.input.GLTextureOutputRenderer;

public class ToneCurveFilter extends BasicFilter {
    private final Point[][] curves;
    private int lut;

    public ToneCurveFilter(Point[] rgb, Point[] red, Point[] green, Point[] blue) { curves = new Point[][]{rgb, red, green, blue}; }

    /** Piecewise-linear curve through the points (flat outside them); identity when there are none. */
    private static int curve(Point[] p, int x) {
        if (p == null || p.length == 0) return x;
        if (x <= p[0].x) return p[0].y;
        for (int i = 1; i < p.length; i++)
            if (x <= p[i].x) return p[i - 1].y + (p[i].y - p[i - 1].y) * (x - p[i - 1].x) / Math.max(1, p[i].x - p[i - 1].x);
        return p[p.length - 1].y;
    }

    @Override
    public void initWithGLContext() {
        super.initWithGLContext();
        ByteBuffer b = ByteBuffer.allocateDirect(1024);
        for (int i = 0; i < 256; i++) {
            int v = Math.max(0, Math.min(255, curve(curves[0], i)));
            for (int k = 1; k < 4; k++) b.put((byte) Math.max(0, Math.min(255, curve(curves[k], v))));
            b.put((byte) 255);
        }
        b.position(0);
        int[] t = new int[1];
        GLES20.glGenTextures(1, t, 0);
        lut = t[0];
        GLTextureOutputRenderer.texParams(GLES20.GL_TEXTURE_2D, lut);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, 256, 1, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, b);
    }

    @Override
    public String getFragmentShader() {
        return fragmentShader(0, "uniform sampler2D u_Texture1;vec4 m(float x){return texture2D(u_Texture1,vec2((x*255.+.5)/256.,.5));}",
                "c.rgb=vec3(m(c.r).r,m(c.g).g,m(c.b).b);");
    }

    @Override
    public void passShaderValues() {
        super.passShaderValues();
        bindTexture(1, GLES20.GL_TEXTURE_2D, lut, "u_Texture1");
    }

    @Override
    public void destroy() {
        super.destroy();
        if (lut != 0) GLES20.glDeleteTextures(1, new int[]{lut}, 0);
        lut = 0;
    }
}
