// Stand-in for the GPU image-processing library project.android.imageprocessing (not served by any registry): saturation (1 = unchanged).
package project.android.imageprocessing.p243a.p245b;

import project.android.imageprocessing.p243a.BasicFilter;

public class SaturationFilter extends BasicFilter {
    private float saturation;

    public SaturationFilter(float saturation) { this.saturation = saturation; }

    public void mo27583a(float saturation) { this.saturation = saturation; }

    @Override
    public String mo7687a() { return fs(0, "uniform float u_Saturation;", "c.rgb=mix(vec3(dot(c.rgb,W)),c.rgb,u_Saturation);"); }

    @Override
    public void mo7690c() {
        super.mo7690c();
        uf("u_Saturation", saturation);
    }
}
