// Stand-in for the GPU image-processing library project.android.imageprocessing (not served by any registry): additive brightness (0 = unchanged).
package project.android.imageprocessing.filter.colour;

import project.android.imageprocessing.filter.BasicFilter;

public class BrightnessFilter extends BasicFilter {
    private float brightness;

    public BrightnessFilter(float brightness) { this.brightness = brightness; }

    public void setBrightness(float brightness) { this.brightness = brightness; }

    @Override
    public String getFragmentShader() { return fragmentShader(0, "uniform float u_Brightness;", "c.rgb=clamp(c.rgb+u_Brightness,0.,1.);"); }

    @Override
    public void passShaderValues() {
        super.passShaderValues();
        setUniform("u_Brightness", brightness);
    }
}
