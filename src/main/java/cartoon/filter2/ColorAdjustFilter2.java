/*
 * Holds saturation, contrast and brightness, converts them to and from a preset scale, and uploads
 * them as shader uniforms. initShaderHandles looks up the uniform locations after super has set up
 * the program, and passShaderValues sends the current fields to those locations. setFloat and
 * getFloat use inverse linear maps, so a preset value reads back unchanged apart from float
 * rounding. The plain setters store raw shader values with no mapping.
 */
package cartoon.filter2;

import android.opengl.GLES20;

import com.welvorix.cartoon.XorStringDecryptor;

import app.filter.FilterPreset;

import project.android.imageprocessing.filter.BasicFilter;

public class ColorAdjustFilter2 extends BasicFilter {

    /**
     * The defaults are shader-side values: saturation 1.0 reads back as preset 10, contrast 1.0 as
     * about 3.33, and brightness 0.0 as 5.
     */
    private float saturation = 1.0f;
    private float contrast = 1.0f;
    private float brightness = 0.0f;

    private int saturationLocation;
    private int contrastLocation;
    private int brightnessLocation;

    public void setBrightness(float brightness){
        this.brightness = brightness;
    }

    @Override
    public void setFloat(String scalarName, float value) {

        // Brightness is linear around preset 5: 5*0.06-0.3 = 0.0, preset 0 gives -0.3 and preset
        // 10 gives 0.3. Saturation is preset*0.10. Contrast is preset*0.15+0.5, so preset 5 gives
        // 1.25.
        if (scalarName.equals(FilterPreset.brightnessKey))
            brightness = value*0.06f-0.3f;
        if (scalarName.equals(FilterPreset.saturationKey))
            saturation = value*0.10f;
        if (scalarName.equals(FilterPreset.contrastKey))
            contrast = value*0.15f+0.5f;
    }

    public void setSaturation(float saturation){
        this.saturation = saturation;
    }

    @Override
    public String getFragmentShader() {
        return XorStringDecryptor.decodeXor(  "");
    }

    @Override
    public float getFloat(String scalarName) {
        // Each branch undoes the matching setFloat formula; for example, brightness 0.3 returns
        // (0.3+0.3)/0.06 = 10. Unknown keys return 0.
        float range = 0;
        if (scalarName.equals(FilterPreset.brightnessKey))
            return (brightness+0.3f)/0.06f;
        if (scalarName.equals(FilterPreset.saturationKey))
            return saturation/0.10f;
        if (scalarName.equals(FilterPreset.contrastKey))
            return (contrast-0.5f)/0.15f;
        return range;
    }

    @Override
    public void destroy() {
        super.destroy();

    }

    public void setContrast(float contrast){
        this.contrast = contrast;
    }

    @Override
    public void initShaderHandles() {
        super.initShaderHandles();
        // These locations are valid only for the current programHandle, so they must be read after
        // super builds the program and before passShaderValues uses them.
        saturationLocation = GLES20.glGetUniformLocation(programHandle,"u_Saturation");
        contrastLocation = GLES20.glGetUniformLocation(programHandle,"u_Contrast");
        brightnessLocation = GLES20.glGetUniformLocation(programHandle,"u_Brightness");
    }

    @Override
    public void passShaderValues() {
        super.passShaderValues();

        GLES20.glUniform1f(saturationLocation,saturation);
        GLES20.glUniform1f(contrastLocation,contrast);
        GLES20.glUniform1f(brightnessLocation,brightness);
    }

}
