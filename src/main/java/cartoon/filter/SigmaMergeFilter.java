package cartoon.filter;

import android.opengl.GLES20;

import com.welvorix.cartoon.ProManager;

import project.android.imageprocessing.p243a.MultiInputFilter;

public class SigmaMergeFilter extends MultiInputFilter {

    private int sigmaLocation;
    private float sigma;
    int pass = 0;


    public SigmaMergeFilter() {
        super(2);
        pass = 0;

    }

    public float getSigma() {
        return sigma;
    }

    @Override
    public void mo7690c() {
        super.mo7690c();
        GLES20.glUniform1f(sigmaLocation, this.sigma);
    }

    @Override
    public String mo7687a() {
        return ProManager.decodeXor("");
    }

    public void setSigma(float sigma) {
        this.sigma = sigma;
    }

    @Override
    public void mo7691d() {
        super.mo7691d();
        sigmaLocation = GLES20.glGetUniformLocation(f21509k, "u_Sigma");
    }

    @Override
    public void mo7700e() {
        System.currentTimeMillis();
        super.mo7700e();
        System.currentTimeMillis();
    }
}
