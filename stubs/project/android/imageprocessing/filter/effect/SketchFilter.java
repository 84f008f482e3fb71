// Stand-in for the GPU image-processing library project.android.imageprocessing (not served by any registry): pencil sketch: dark Sobel edges on white.
package project.android.imageprocessing.filter.effect;

import project.android.imageprocessing.filter.BasicFilter;

public class SketchFilter extends BasicFilter {
    @Override
    public String getFragmentShader() { return fragmentShader(0, "", "c.rgb=vec3(1.-clamp(sob(1.),0.,1.));"); }
}
