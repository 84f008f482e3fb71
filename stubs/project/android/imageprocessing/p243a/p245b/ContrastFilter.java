// Stand-in for the GPU image-processing library project.android.imageprocessing (not served by any registry): contrast around mid grey (1 = unchanged).
package project.android.imageprocessing.p243a.p245b;

import project.android.imageprocessing.p243a.BasicFilter;

public class ContrastFilter extends BasicFilter {
    private float contrast;

    public ContrastFilter(float contrast) { this.contrast = contrast; }

    @Override
    public String mo7687a() { return fs(0, "uniform float u_Contrast;", "c.rgb=clamp((c.rgb-.5)*u_Contrast+.5,0.,1.);"); }

    @Override
    public void mo7690c() {
        super.mo7690c();
        uf("u_Contrast", contrast);
    }
}
