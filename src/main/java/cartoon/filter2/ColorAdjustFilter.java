/*
 * A single-pass GL filter that applies saturation, contrast and brightness uniforms, mapping
 * slider values to shader ranges in setFloat and back in getFloat. initShaderHandles looks up the
 * three uniform locations once the program exists. passShaderValues uploads the current fields on
 * each pass, so the setters only change fields and take effect on the next pass.
 */
package cartoon.filter2;

import android.opengl.GLES20;

import app.filter.FilterPreset;
import com.welvorix.cartoon.ProManager;

import project.android.imageprocessing.filter.BasicFilter;

public class ColorAdjustFilter extends BasicFilter {
    private int saturationLocation;
    private int contrastLocation;
    private int brightnessLocation;
    /**
     * The defaults 1, 0 and 1 match slider values of about 3.33, 5 and 10 under the setFloat
     * mappings.
     */
    private float contrast = 1.0f;
    private float brightness = 0.0f;
    private float saturation = 1.0f;

    /**
     * Takes a shader-range value directly and bypasses the slider mapping in setFloat.
     */
    public void setContrast(final float contrast) {
        this.contrast = contrast;
    }

    public void setBrightness(final float brightness) {
        this.brightness = brightness;
    }

    @Override
    public String getFragmentShader() {
        return ProManager.decodeXor("");
    }

    // Converts the shader values back to slider values
    @Override
    public float getFloat(String key) {
        if(key.equals(FilterPreset.brightnessKey)){
            // A brightness of -0.3 reads back as 0, and 0.3 reads back as 10.
            return (brightness + 0.3f) / 0.06f;
        }else if(key.equals(FilterPreset.saturationKey)){
            return saturation / 0.10f;
        }else if(key.equals(FilterPreset.contrastKey)){
            return (contrast - 0.5f) / 0.15f;
        }
        // Keys that are not recognised read as 0.
        return 0f;
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void passShaderValues() {
        super.passShaderValues();
        GLES20.glUniform1f(this.saturationLocation, this.saturation);
        GLES20.glUniform1f(this.contrastLocation, this.contrast);
        GLES20.glUniform1f(this.brightnessLocation, this.brightness);
    }

    // Converts slider values to the shader's value ranges
    @Override
    public void setFloat(String key, float value) {
        if(key.equals(FilterPreset.brightnessKey)){
            // Slider 0 to 10 maps to -0.3 to 0.3, with 5 giving 0. A key that is not recognised
            // leaves all three fields unchanged.
            brightness = 0.06f * value - 0.3f;
        }
        if(key.equals(FilterPreset.saturationKey)){
            saturation = 0.10f * value;
        }
        if(key.equals(FilterPreset.contrastKey)){
            // Slider 0 gives 0.5 and slider 10 gives 2.0.
            contrast = value * 0.15f + 0.5f;
        }
    }

    @Override
    public void initShaderHandles() {
        super.initShaderHandles();
        // Needs the linked programHandle, and passShaderValues depends on these handles.
        this.saturationLocation = GLES20.glGetUniformLocation(this.programHandle, "u_Saturation");
        this.contrastLocation = GLES20.glGetUniformLocation(this.programHandle, "u_Contrast");
        this.brightnessLocation = GLES20.glGetUniformLocation(this.programHandle, "u_Brightness");
    }
}
