// Stand-in for the GPU image-processing library project.android.imageprocessing (not served by any registry): wide box blur; radius in texture units.
package project.android.imageprocessing.filter.processing;

import project.android.imageprocessing.filter.BasicFilter;

public class WideBluFilter extends BasicFilter {
    private float radius = 0.003f;

    public void setBlurRadius(float radius) { this.radius = radius; }

    @Override
    public String getFragmentShader() { return fragmentShader(2, "uniform float u_Radius;", "c.rgb=blur(u_Radius/2.);"); }

    @Override
    public void passShaderValues() {
        super.passShaderValues();
        setUniform("u_Radius", radius);
    }
}
