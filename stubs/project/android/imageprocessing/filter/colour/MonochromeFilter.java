// Stand-in for the GPU image-processing library project.android.imageprocessing (not served by any registry): tints the luminance toward a colour (overlay), mixed by intensity.
package project.android.imageprocessing.filter.colour;

import project.android.imageprocessing.filter.BasicFilter;

public class MonochromeFilter extends BasicFilter {
    private float[] color;
    private final float intensity;

    public MonochromeFilter(float[] color, float intensity) {
        this.color = color;
        this.intensity = intensity;
    }

    public void setColour(float r, float g, float b) { color = new float[]{r, g, b}; }

    @Override
    public String getFragmentShader() {
        return fragmentShader(0, "uniform vec3 u_Color;uniform float u_Intensity;", "float l=dot(c.rgb,W);"
                + "c.rgb=mix(c.rgb,mix(2.*l*u_Color,1.-2.*(1.-l)*(1.-u_Color),step(.5,l)),u_Intensity);");
    }

    @Override
    public void passShaderValues() {
        super.passShaderValues();
        setUniform("u_Color", color);
        setUniform("u_Intensity", intensity);
    }
}
