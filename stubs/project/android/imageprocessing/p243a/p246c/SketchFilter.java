// Stand-in for the GPU image-processing library project.android.imageprocessing (not served by any registry): pencil sketch: dark Sobel edges on white.
package project.android.imageprocessing.p243a.p246c;

import project.android.imageprocessing.p243a.BasicFilter;

public class SketchFilter extends BasicFilter {
    @Override
    public String mo7687a() { return fs(0, "", "c.rgb=vec3(1.-clamp(sob(1.),0.,1.));"); }
}
