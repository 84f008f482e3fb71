// Stand-in for the GPU image-processing library project.android.imageprocessing (not served by any registry): unsharp mask: adds amount x (colour - box blur of the radius) where the luminance difference exceeds the threshold.
package project.android.imageprocessing.filter.processing;

import project.android.imageprocessing.filter.BasicFilter;

public class UnsharpMaskFilter extends BasicFilter {
    final int radius;
    final float amount, threshold;

    public UnsharpMaskFilter(int radius, float amount, float threshold) {
        this.radius = Math.max(1, radius);
        this.amount = amount;
        this.threshold = threshold;
    }

    public UnsharpMaskFilter(int radius, float amount) { this(radius, amount, 0); }

    @Override
    public String getFragmentShader() {
        return fragmentShader(radius, "uniform float u_Amount,u_Threshold;",
                "vec3 e=c.rgb-blur(1.);c.rgb=clamp(c.rgb+u_Amount*e*step(u_Threshold,abs(dot(e,W))),0.,1.);");
    }

    @Override
    public void passShaderValues() {
        super.passShaderValues();
        setUniform("u_Amount", amount);
        setUniform("u_Threshold", threshold);
    }
}
