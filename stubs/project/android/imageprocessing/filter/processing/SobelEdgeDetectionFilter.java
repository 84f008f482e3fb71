// Stand-in for the GPU image-processing library project.android.imageprocessing (not served by any registry): Sobel edge magnitude of the luminance (white edges on black).
package project.android.imageprocessing.filter.processing;

import project.android.imageprocessing.filter.BasicFilter;

public class SobelEdgeDetectionFilter extends BasicFilter {
    @Override
    public String getFragmentShader() { return fragmentShader(0, "", "c.rgb=vec3(clamp(sob(1.),0.,1.));"); }
}
