// Stand-in for the GPU image-processing library project.android.imageprocessing (not served by any registry): white where luminance exceeds the threshold, black elsewhere.
package project.android.imageprocessing.p243a.p245b;

import project.android.imageprocessing.p243a.BasicFilter;

public class LuminanceThresholdFilter extends BasicFilter {
    private float threshold;

    public LuminanceThresholdFilter(float threshold) { this.threshold = threshold; }

    @Override
    public String mo7687a() { return fs(0, "uniform float u_Threshold;", "c.rgb=vec3(step(u_Threshold,dot(c.rgb,W)));"); }

    @Override
    public void mo7690c() {
        super.mo7690c();
        uf("u_Threshold", threshold);
    }
}
