// Stand-in for the GPU image-processing library project.android.imageprocessing (not served by any registry): greyscale by luminance.
package project.android.imageprocessing.filter.colour;

import project.android.imageprocessing.filter.BasicFilter;

public class GreyScaleFilter extends BasicFilter {
    @Override
    public String getFragmentShader() { return fragmentShader(0, "", "c.rgb=vec3(dot(c.rgb,W));"); }
}
