// Stand-in for the GPU image-processing library project.android.imageprocessing (not served by any registry): additive brightness (0 = unchanged).
package project.android.imageprocessing.p243a.p245b;

import project.android.imageprocessing.p243a.BasicFilter;

public class BrightnessFilter extends BasicFilter {
    private float brightness;

    public BrightnessFilter(float brightness) { this.brightness = brightness; }

    public void mo27580a(float brightness) { this.brightness = brightness; }

    @Override
    public String mo7687a() { return fs(0, "uniform float u_Brightness;", "c.rgb=clamp(c.rgb+u_Brightness,0.,1.);"); }

    @Override
    public void mo7690c() {
        super.mo7690c();
        uf("u_Brightness", brightness);
    }
}
