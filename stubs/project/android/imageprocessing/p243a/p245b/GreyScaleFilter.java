// Stand-in for the GPU image-processing library project.android.imageprocessing (not served by any registry): greyscale by luminance.
package project.android.imageprocessing.p243a.p245b;

import project.android.imageprocessing.p243a.BasicFilter;

public class GreyScaleFilter extends BasicFilter {
    @Override
    public String mo7687a() { return fs(0, "", "c.rgb=vec3(dot(c.rgb,W));"); }
}
