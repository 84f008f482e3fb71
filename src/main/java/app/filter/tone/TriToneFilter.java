/*
 * Holds three RGB colours, named light, medium and dark, and uploads them as three-component float
 * uniforms to the fragment shader. initShaderHandles looks up the uniform locations by name once
 * the program exists. passShaderValues then sends the current arrays each time it runs. Because of
 * this, a setter called between runs takes effect at the next one.
 */
package app.filter.tone;

import android.opengl.GLES20;

import com.lannonia.StringHelper;

import project.android.imageprocessing.filter.BasicFilter;

public class TriToneFilter extends BasicFilter {

    /**
     * The defaults are 255,255,255 (light), 215,26,33 (medium) and 1,48,76 (dark). They are stored
     * as given, without dividing by 255, so the shader gets 215.0 rather than about 0.84.
     */
    private float[] lightColour = new float[3];
    private float[] mediumColour;
    private float[] darkColour;
    private int lightColourLocation;
    private int mediumColourLocation;
    private int darkColourLocation;


    public TriToneFilter() {
        lightColour[0] = 255.0F;
        lightColour[1] = 255.0F;
        lightColour[2] = 255.0F;
        mediumColour = new float[3];
        mediumColour[0] = 215.0F;
        mediumColour[1] = 26.0F;
        mediumColour[2] = 33.0F;
        darkColour = new float[3];
        darkColour[0] = 1.0F;
        darkColour[1] = 48.0F;
        darkColour[2] = 76.0F;
    }

    /**
     * Any int is stored as is, including negatives or values above 255. The same holds for the
     * other two setters.
     */
    public void setDarkColour(int r, int g, int b) {
        darkColour[0] = r;
        darkColour[1] = g;
        darkColour[2] = b;
    }

    @Override
    public String getFragmentShader() {
        return StringHelper.decode("");
    }

    public void setMediumColour(int r, int g, int b) {
        mediumColour[0] = r;
        mediumColour[1] = g;
        mediumColour[2] = b;
    }

    @Override
    public void initShaderHandles() {
        // super runs first so that the base class's handles are set up before these lookups, which
        // use programHandle.
        super.initShaderHandles();
        // If a name is not an active uniform, the location is -1, and per OpenGL ES the later
        // glUniform3f call for it is silently ignored.
        lightColourLocation = GLES20.glGetUniformLocation(programHandle, "u_LightColour");
        mediumColourLocation = GLES20.glGetUniformLocation(programHandle, "u_MediumColour");
        darkColourLocation = GLES20.glGetUniformLocation(programHandle, "u_DarkColour");
    }

    public void setLightColour(int r, int g, int b) {
        lightColour[0] = r;
        lightColour[1] = g;
        lightColour[2] = b;
    }

    @Override
    public void passShaderValues() {
        // The base class's values are passed first, then the three colours are sent from the
        // current array contents.
        super.passShaderValues();
        GLES20.glUniform3f(lightColourLocation, lightColour[0], lightColour[1], lightColour[2]);
        GLES20.glUniform3f(mediumColourLocation, mediumColour[0], mediumColour[1], mediumColour[2]);
        GLES20.glUniform3f(darkColourLocation, darkColour[0], darkColour[1], darkColour[2]);
    }
}
