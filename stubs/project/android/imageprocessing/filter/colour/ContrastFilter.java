// Stand-in for the GPU image-processing library project.android.imageprocessing (not served by any registry): contrast around mid grey (1 = unchanged).
package project.android.imageprocessing.filter.colour;

import project.android.imageprocessing.filter.BasicFilter;

public class ContrastFilter extends BasicFilter {
    private float contrast;

    public ContrastFilter(float contrast) { this.contrast = contrast; }

    @Override
    public String getFragmentShader() { return fragmentShader(0, "uniform float u_Contrast;", "c.rgb=clamp((c.rgb-.5)*u_Contrast+.5,0.,1.);"); }

    @Override
    public void passShaderValues() {
        super.passShaderValues();
        setUniform("u_Contrast", contrast);
    }
}
