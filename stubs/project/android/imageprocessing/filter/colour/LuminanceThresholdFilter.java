// Stand-in for the GPU image-processing library project.android.imageprocessing (not served by any registry): white where luminance exceeds the threshold, black elsewhere.
package project.android.imageprocessing.filter.colour;

import project.android.imageprocessing.filter.BasicFilter;

public class LuminanceThresholdFilter extends BasicFilter {
    private float threshold;

    public LuminanceThresholdFilter(float threshold) { this.threshold = threshold; }

    @Override
    public String getFragmentShader() { return fragmentShader(0, "uniform float u_Threshold;", "c.rgb=vec3(step(u_Threshold,dot(c.rgb,W)));"); }

    @Override
    public void passShaderValues() {
        super.passShaderValues();
        setUniform("u_Threshold", threshold);
    }
}
