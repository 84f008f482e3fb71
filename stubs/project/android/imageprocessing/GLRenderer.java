// Stand-in for the GPU image-processing library project.android.imageprocessing (not served by any registry): draws its input texture as a quad with a shader program into the bound framebuffer.
package project.android.imageprocessing;

import android.opengl.GLES20;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.HashMap;

public class GLRenderer {
    private static final String VERTEX_SHADER = "attribute vec4 a_Position;attribute vec2 a_TexCoord;varying vec2 v_TexCoord;"
            + "void main(){v_TexCoord=a_TexCoord;gl_Position=a_Position;}";
    private static final FloatBuffer QUAD = floatBuffer(-1, -1, 1, -1, -1, 1, 1, 1);
    /** Texture coordinates per rotation (n x 90 degrees clockwise), strip order bottom-left, bottom-right, top-left, top-right. */
    public FloatBuffer[] textureVertices = {floatBuffer(0, 0, 1, 0, 0, 1, 1, 1), floatBuffer(1, 0, 1, 1, 0, 0, 0, 1), floatBuffer(1, 1, 0, 1, 1, 0, 0, 0), floatBuffer(0, 1, 0, 0, 1, 1, 1, 0)};
    public int programHandle;
    public int textureIn;
    private int width, height, drawnW = -1, drawnH = -1, rotation, posLoc, texLoc;
    private boolean ready;
    private final HashMap<String, Integer> locs = new HashMap<>();

    static FloatBuffer floatBuffer(float... v) {
        FloatBuffer b = ByteBuffer.allocateDirect(v.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        b.put(v).position(0);
        return b;
    }

    /** Fragment shader: header (u_Texture0, u_TexelSize, luminance W, samplers t/L, Sobel sob, box blur of radius r), decl, then main with c = input colour, body, output c. */
    protected static String fragmentShader(int r, String decl, String body) {
        return "precision highp float;varying vec2 v_TexCoord;uniform sampler2D u_Texture0;uniform vec2 u_TexelSize;const vec3 W=vec3(.2125,.7154,.0721);"
                + "vec4 t(float x,float y){return texture2D(u_Texture0,v_TexCoord+vec2(x,y)*u_TexelSize);}float L(float x,float y){return dot(t(x,y).rgb,W);}"
                + "float sob(float k){float a=L(-k,k),b=L(0.,k),c=L(k,k),d=L(-k,0.),e=L(k,0.),f=L(-k,-k),g=L(0.,-k),h=L(k,-k);"
                + "return length(vec2(f+2.*g+h-a-2.*b-c,c+2.*e+h-a-2.*d-f));}"
                + "vec3 blur(float k){vec3 s=vec3(0.);for(int i=-" + r + ";i<=" + r + ";i++)for(int j=-" + r + ";j<=" + r + ";j++)s+=t(float(i)*k,float(j)*k).rgb;"
                + "return s/" + (2 * r + 1) * (2 * r + 1) + ".;}" + decl + "void main(){vec4 c=texture2D(u_Texture0,v_TexCoord);" + body + "gl_FragColor=c;}";
    }

    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public void setWidth(int w) { width = w; }
    public void setHeight(int h) { height = h; }
    public void setRenderSize(int w, int h) { width = w; height = h; }
    public void rotateClockwise90Degrees(int r) { rotation = r & 3; }

    public String getFragmentShader() { return fragmentShader(0, "", ""); }
    public void initShaderHandles() {}
    public void handleSizeChange() {}

    /** Draw entry: GL init once, size-change hook, then draw. */
    public void onDrawFrame() {
        if (!ready) { ready = true; initWithGLContext(); }
        if (width <= 0 || height <= 0) return;
        if (width != drawnW || height != drawnH) { drawnW = width; drawnH = height; handleSizeChange(); }
        drawFrame();
    }

    public void initWithGLContext() {
        programHandle = GLES20.glCreateProgram();
        int vs = shader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER), fs = shader(GLES20.GL_FRAGMENT_SHADER, getFragmentShader());
        GLES20.glAttachShader(programHandle, vs);
        GLES20.glAttachShader(programHandle, fs);
        GLES20.glLinkProgram(programHandle);
        int[] ok = new int[1];
        GLES20.glGetProgramiv(programHandle, GLES20.GL_LINK_STATUS, ok, 0);
        if (ok[0] == 0) throw new RuntimeException(GLES20.glGetProgramInfoLog(programHandle));
        GLES20.glDeleteShader(vs);
        GLES20.glDeleteShader(fs);
        locs.clear();
        posLoc = GLES20.glGetAttribLocation(programHandle, "a_Position");
        texLoc = GLES20.glGetAttribLocation(programHandle, "a_TexCoord");
        initShaderHandles();
    }

    private static int shader(int type, String src) {
        int s = GLES20.glCreateShader(type);
        GLES20.glShaderSource(s, src);
        GLES20.glCompileShader(s);
        int[] ok = new int[1];
        GLES20.glGetShaderiv(s, GLES20.GL_COMPILE_STATUS, ok, 0);
        if (ok[0] == 0) throw new RuntimeException(GLES20.glGetShaderInfoLog(s) + src);
        return s;
    }

    /** Draws textureIn into the currently bound framebuffer. */
    public void drawFrame() {
        GLES20.glViewport(0, 0, width, height);
        GLES20.glUseProgram(programHandle);
        attr(posLoc, QUAD);
        attr(texLoc, textureVertices[rotation]);
        passShaderValues();
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    private static void attr(int loc, FloatBuffer b) {
        if (loc < 0) return;
        GLES20.glVertexAttribPointer(loc, 2, GLES20.GL_FLOAT, false, 0, b);
        GLES20.glEnableVertexAttribArray(loc);
    }

    public void passShaderValues() {
        bindTexture(0, GLES20.GL_TEXTURE_2D, textureIn, "u_Texture0");
        setUniform("u_TexelSize", 1f / width, 1f / height);
    }

    protected int uniformLocation(String name) {
        Integer l = locs.get(name);
        if (l == null) locs.put(name, l = GLES20.glGetUniformLocation(programHandle, name));
        return l;
    }

    protected void setUniform(String name, float... v) {
        int l = uniformLocation(name);
        if (v.length == 1) GLES20.glUniform1f(l, v[0]);
        else if (v.length == 2) GLES20.glUniform2f(l, v[0], v[1]);
        else GLES20.glUniform3f(l, v[0], v[1], v[2]);
    }

    /** Binds texture id to unit (GL_TEXTURE_2D or GL_TEXTURE_EXTERNAL_OES) and points sampler uniform name at it. */
    protected void bindTexture(int unit, int target, int id, String name) {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + unit);
        GLES20.glBindTexture(target, id);
        GLES20.glUniform1i(uniformLocation(name), unit);
    }

    public void destroy() {
        if (programHandle != 0) GLES20.glDeleteProgram(programHandle);
        programHandle = 0;
        ready = false;
        drawnW = drawnH = -1;
    }
}
