// Stand-in for the GPU image-processing library project.android.imageprocessing (not served by any registry): posterize to a number of levels per channel.
package project.android.imageprocessing.filter.effect;

import project.android.imageprocessing.filter.BasicFilter;

public class PosterizeFilter extends BasicFilter {
    private final float levels;

    public PosterizeFilter(float levels) { this.levels = levels; }

    @Override
    public String getFragmentShader() { return fragmentShader(0, "uniform float u_Levels;", "c.rgb=floor(c.rgb*u_Levels+.5)/u_Levels;"); }

    @Override
    public void passShaderValues() {
        super.passShaderValues();
        setUniform("u_Levels", levels);
    }
}
