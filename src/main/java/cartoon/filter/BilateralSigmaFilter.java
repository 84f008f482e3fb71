package cartoon.filter;

import android.opengl.GLES20;

import com.lannonia.StringHelper;

import project.android.imageprocessing.p249c.GLTextureOutputRenderer;

public class BilateralSigmaFilter extends TextureFilter {
    private int sigmaLocation;
    private float sigma;

    @Override
    public void mo7690c() {
        super.mo7690c();
        GLES20.glUniform1f(sigmaLocation, this.sigma);
    }


    public BilateralSigmaFilter(float sigma) {
        this.sigma = sigma;
    }

    @Override
    public void mo7688a(int position, GLTextureOutputRenderer textureRenderer, boolean acceptsNewFBO) {
        if (acceptsNewFBO) {
            mo27629C();
        }
        this.f21513o = position;
        mo27601a(textureRenderer.mo27607m());
        mo27603b(textureRenderer.mo27608n());
        mo27611q();
    }

    @Override
    public String mo7687a() {
        return StringHelper.decode("");
    }

    @Override
    public void mo7691d() {
        super.mo7691d();
        sigmaLocation = GLES20.glGetUniformLocation(f21509k, "u_Sigma");
    }
}
