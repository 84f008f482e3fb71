/*
 * A single-input texture filter that renders with one float uniform, u_Sigma, taken from the
 * constructor. initShaderHandles looks up the uniform's location and passShaderValues uploads the
 * stored sigma there. newTextureReady takes its size from the source and draws at once.
 */
package cartoon.filter;

import android.opengl.GLES20;

import com.lannonia.StringHelper;

import project.android.imageprocessing.input.GLTextureOutputRenderer;

public class BilateralSigmaFilter extends TextureFilter {
    private int sigmaLocation;
    private float sigma;

    @Override
    public void passShaderValues() {
        super.passShaderValues();
        GLES20.glUniform1f(sigmaLocation, this.sigma);
    }


    public BilateralSigmaFilter(float sigma) {
        this.sigma = sigma;
    }

    @Override
    public void newTextureReady(int texture, GLTextureOutputRenderer source, boolean newData) {
        // Only new data marks the filter dirty, but the texture and size are still taken and a
        // frame is drawn on every call.
        if (newData) {
            markAsDirty();
        }
        this.textureIn = texture;
        setWidth(source.getWidth());
        setHeight(source.getHeight());
        onDrawFrame();
    }

    @Override
    public String getFragmentShader() {
        return StringHelper.decode("");
    }

    @Override
    public void initShaderHandles() {
        super.initShaderHandles();
        sigmaLocation = GLES20.glGetUniformLocation(programHandle, "u_Sigma");
    }
}
