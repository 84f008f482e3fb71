// Stand-in for the GPU image-processing library project.android.imageprocessing (not served by any registry): sharpen with a 4-neighbour Laplacian (0 = unchanged).
package project.android.imageprocessing.filter.processing;

import project.android.imageprocessing.filter.BasicFilter;

public class SharpenFilter extends BasicFilter {
    private final float sharpness;

    public SharpenFilter(float sharpness) { this.sharpness = sharpness; }

    @Override
    public String getFragmentShader() {
        return fragmentShader(0, "uniform float u_Sharpness;",
                "c.rgb=clamp(c.rgb*(1.+4.*u_Sharpness)-(t(1.,0.)+t(-1.,0.)+t(0.,1.)+t(0.,-1.)).rgb*u_Sharpness,0.,1.);");
    }

    @Override
    public void passShaderValues() {
        super.passShaderValues();
        setUniform("u_Sharpness", sharpness);
    }
}
