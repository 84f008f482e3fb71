// Stand-in for the GPU image-processing library project.android.imageprocessing (not served by any registry): wide box blur; radius in texture units.
package project.android.imageprocessing.p243a.p247d;

import project.android.imageprocessing.p243a.BasicFilter;

public class WideBluFilter extends BasicFilter {
    private float radius = 0.003f;

    public void mo27595a(float radius) { this.radius = radius; }

    @Override
    public String mo7687a() { return fs(2, "uniform float u_Radius;", "c.rgb=blur(u_Radius/2.);"); }

    @Override
    public void mo7690c() {
        super.mo7690c();
        uf("u_Radius", radius);
    }
}
