// Stand-in for the GPU image-processing library project.android.imageprocessing (not served by any registry): draws its input texture as a quad with a shader program into the bound framebuffer.
package project.android.imageprocessing;

import android.opengl.GLES20;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.HashMap;

public class GLRenderer {
    private static final String VS = "attribute vec4 a_Position;attribute vec2 a_TexCoord;varying vec2 v_TexCoord;"
            + "void main(){v_TexCoord=a_TexCoord;gl_Position=a_Position;}";
    private static final FloatBuffer QUAD = fb(-1, -1, 1, -1, -1, 1, 1, 1);
    /** Texture coordinates per rotation (n x 90 degrees clockwise), strip order bottom-left, bottom-right, top-left, top-right. */
    public FloatBuffer[] f21508j = {fb(0, 0, 1, 0, 0, 1, 1, 1), fb(1, 0, 1, 1, 0, 0, 0, 1), fb(1, 1, 0, 1, 1, 0, 0, 0), fb(0, 1, 0, 0, 1, 1, 1, 0)};
    public int f21509k;
    public int f21513o;
    private int width, height, drawnW = -1, drawnH = -1, rotation, posLoc, texLoc;
    private boolean ready;
    private final HashMap<String, Integer> locs = new HashMap<>();

    static FloatBuffer fb(float... v) {
        FloatBuffer b = ByteBuffer.allocateDirect(v.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        b.put(v).position(0);
        return b;
    }

    /** Fragment shader: header (u_Texture0, u_TexelSize, luminance W, samplers t/L, Sobel sob, box blur of radius r), decl, then main with c = input colour, body, output c. */
    protected static String fs(int r, String decl, String body) {
        return "precision highp float;varying vec2 v_TexCoord;uniform sampler2D u_Texture0;uniform vec2 u_TexelSize;const vec3 W=vec3(.2125,.7154,.0721);"
                + "vec4 t(float x,float y){return texture2D(u_Texture0,v_TexCoord+vec2(x,y)*u_TexelSize);}float L(float x,float y){return dot(t(x,y).rgb,W);}"
                + "float sob(float k){float a=L(-k,k),b=L(0.,k),c=L(k,k),d=L(-k,0.),e=L(k,0.),f=L(-k,-k),g=L(0.,-k),h=L(k,-k);"
                + "return length(vec2(f+2.*g+h-a-2.*b-c,c+2.*e+h-a-2.*d-f));}"
                + "vec3 blur(float k){vec3 s=vec3(0.);for(int i=-" + r + ";i<=" + r + ";i++)for(int j=-" + r + ";j<=" + r + ";j++)s+=t(float(i)*k,float(j)*k).rgb;"
                + "return s/" + (2 * r + 1) * (2 * r + 1) + ".;}" + decl + "void main(){vec4 c=texture2D(u_Texture0,v_TexCoord);" + body + "gl_FragColor=c;}";
    }

    public int mo27607m() { return width; }
    public int mo27608n() { return height; }
    public void mo27601a(int w) { width = w; }
    public void mo27603b(int h) { height = h; }
    public void mo27576a(int w, int h) { width = w; height = h; }
    public void mo27604c(int r) { rotation = r & 3; }

    public String mo7687a() { return fs(0, "", ""); }
    public void mo7691d() {}
    public void mo27563v_() {}

    /** Draw entry: GL init once, size-change hook, then draw. */
    public void mo27611q() {
        if (!ready) { ready = true; mo25959j(); }
        if (width <= 0 || height <= 0) return;
        if (width != drawnW || height != drawnH) { drawnW = width; drawnH = height; mo27563v_(); }
        mo7700e();
    }

    public void mo25959j() {
        f21509k = GLES20.glCreateProgram();
        int vs = shader(35633, VS), fs = shader(35632, mo7687a());
        GLES20.glAttachShader(f21509k, vs);
        GLES20.glAttachShader(f21509k, fs);
        GLES20.glLinkProgram(f21509k);
        int[] ok = new int[1];
        GLES20.glGetProgramiv(f21509k, 35714, ok, 0);
        if (ok[0] == 0) throw new RuntimeException(GLES20.glGetProgramInfoLog(f21509k));
        GLES20.glDeleteShader(vs);
        GLES20.glDeleteShader(fs);
        locs.clear();
        posLoc = GLES20.glGetAttribLocation(f21509k, "a_Position");
        texLoc = GLES20.glGetAttribLocation(f21509k, "a_TexCoord");
        mo7691d();
    }

    private static int shader(int type, String src) {
        int s = GLES20.glCreateShader(type);
        GLES20.glShaderSource(s, src);
        GLES20.glCompileShader(s);
        int[] ok = new int[1];
        GLES20.glGetShaderiv(s, 35713, ok, 0);
        if (ok[0] == 0) throw new RuntimeException(GLES20.glGetShaderInfoLog(s) + src);
        return s;
    }

    /** Draws f21513o into the currently bound framebuffer. */
    public void mo7700e() {
        GLES20.glViewport(0, 0, width, height);
        GLES20.glUseProgram(f21509k);
        attr(posLoc, QUAD);
        attr(texLoc, f21508j[rotation]);
        mo7690c();
        GLES20.glDrawArrays(5, 0, 4);
    }

    private static void attr(int loc, FloatBuffer b) {
        if (loc < 0) return;
        GLES20.glVertexAttribPointer(loc, 2, 5126, false, 0, b);
        GLES20.glEnableVertexAttribArray(loc);
    }

    public void mo7690c() {
        tex(0, 3553, f21513o, "u_Texture0");
        uf("u_TexelSize", 1f / width, 1f / height);
    }

    protected int loc(String name) {
        Integer l = locs.get(name);
        if (l == null) locs.put(name, l = GLES20.glGetUniformLocation(f21509k, name));
        return l;
    }

    protected void uf(String name, float... v) {
        int l = loc(name);
        if (v.length == 1) GLES20.glUniform1f(l, v[0]);
        else if (v.length == 2) GLES20.glUniform2f(l, v[0], v[1]);
        else GLES20.glUniform3f(l, v[0], v[1], v[2]);
    }

    /** Binds texture id to unit (target 3553 or 36197) and points sampler uniform name at it. */
    protected void tex(int unit, int target, int id, String name) {
        GLES20.glActiveTexture(33984 + unit);
        GLES20.glBindTexture(target, id);
        GLES20.glUniform1i(loc(name), unit);
    }

    public void mo7689b() {
        if (f21509k != 0) GLES20.glDeleteProgram(f21509k);
        f21509k = 0;
        ready = false;
        drawnW = drawnH = -1;
    }
}
