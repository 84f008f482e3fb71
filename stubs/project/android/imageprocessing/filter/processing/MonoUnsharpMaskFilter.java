// Stand-in for the GPU image-processing library project.android.imageprocessing (not served by any registry): unsharp mask on luminance only (radius, amount).
package project.android.imageprocessing.filter.processing;

public class MonoUnsharpMaskFilter extends UnsharpMaskFilter {
    public MonoUnsharpMaskFilter(int radius, float amount) { super(radius, amount, 0); }

    @Override
    public String getFragmentShader() {
        return fragmentShader(radius, "uniform float u_Amount;", "c.rgb=clamp(c.rgb+u_Amount*dot(c.rgb-blur(1.),W),0.,1.);");
    }
}
