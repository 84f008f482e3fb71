// Stand-in for the GPU image-processing library project.android.imageprocessing (not served by any registry): linear burn of input 1 onto input 0.
package project.android.imageprocessing.filter.blend;

import project.android.imageprocessing.filter.MultiInputFilter;

public class LinearBurnBlendFilter extends MultiInputFilter {
    public LinearBurnBlendFilter() { super(2); }

    @Override
    public String getFragmentShader() { return fragmentShader(0, "uniform sampler2D u_Texture1;", "vec4 d=texture2D(u_Texture1,v_TexCoord);c.rgb=max(c.rgb+d.rgb-1.,0.);"); }
}
