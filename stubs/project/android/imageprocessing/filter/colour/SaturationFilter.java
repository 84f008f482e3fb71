// Stand-in for the GPU image-processing library project.android.imageprocessing (not served by any registry): saturation (1 = unchanged).
package project.android.imageprocessing.filter.colour;

import project.android.imageprocessing.filter.BasicFilter;

public class SaturationFilter extends BasicFilter {
    private float saturation;

    public SaturationFilter(float saturation) { this.saturation = saturation; }

    public void setSaturation(float saturation) { this.saturation = saturation; }

    @Override
    public String getFragmentShader() { return fragmentShader(0, "uniform float u_Saturation;", "c.rgb=mix(vec3(dot(c.rgb,W)),c.rgb,u_Saturation);"); }

    @Override
    public void passShaderValues() {
        super.passShaderValues();
        setUniform("u_Saturation", saturation);
    }
}
