/*
 * A two-input filter that blends its inputs with a fragment shader taking one float uniform,
 * u_Sigma. setSigma stores the value, initShaderHandles looks up the uniform, and passShaderValues
 * uploads the stored value each time shader values are passed.
 */
package cartoon.filter;

import android.opengl.GLES20;

import com.welvorix.cartoon.ProManager;

import project.android.imageprocessing.filter.MultiInputFilter;

public class SigmaMergeFilter extends MultiInputFilter {

    private int sigmaLocation;
    private float sigma;
    int pass = 0;


    public SigmaMergeFilter() {
        // Two inputs, matching the indices 0 and 1 that CartoonFilter registers.
        super(2);
        pass = 0;

    }

    public float getSigma() {
        return sigma;
    }

    @Override
    public void passShaderValues() {
        super.passShaderValues();
        GLES20.glUniform1f(sigmaLocation, this.sigma);
    }

    @Override
    public String getFragmentShader() {
        return ProManager.decodeXor("");
    }

    public void setSigma(float sigma) {
        this.sigma = sigma;
    }

    @Override
    public void initShaderHandles() {
        super.initShaderHandles();
        sigmaLocation = GLES20.glGetUniformLocation(programHandle, "u_Sigma");
    }

    @Override
    public void drawFrame() {
        System.currentTimeMillis();
        super.drawFrame();
        System.currentTimeMillis();
    }
}
