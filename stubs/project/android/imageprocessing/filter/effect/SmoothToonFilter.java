// Stand-in for the GPU image-processing library project.android.imageprocessing (not served by any registry): cartoon: 3x3 smoothing at a sample size, colours quantised to levels, black where the Sobel edge exceeds the threshold.
package project.android.imageprocessing.filter.effect;

import project.android.imageprocessing.filter.BasicFilter;

public class SmoothToonFilter extends BasicFilter {
    private final float threshold, size;
    private float levels;

    public SmoothToonFilter(float threshold, float size, float levels) {
        this.threshold = threshold;
        this.size = size;
        this.levels = levels;
    }

    public void setQuantizationLevels(float levels) { this.levels = levels; }

    @Override
    public String getFragmentShader() {
        return fragmentShader(1, "uniform float u_Threshold,u_Size,u_Levels;",
                "c.rgb=floor(blur(u_Size)*u_Levels+.5)/u_Levels*(1.-step(u_Threshold,sob(u_Size)));");
    }

    @Override
    public void passShaderValues() {
        super.passShaderValues();
        setUniform("u_Threshold", threshold);
        setUniform("u_Size", size);
        setUniform("u_Levels", levels);
    }
}
