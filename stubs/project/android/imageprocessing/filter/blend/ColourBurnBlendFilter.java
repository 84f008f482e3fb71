// Stand-in for the GPU image-processing library project.android.imageprocessing (not served by any registry): colour burn of input 1 onto input 0.
package project.android.imageprocessing.filter.blend;

import project.android.imageprocessing.filter.MultiInputFilter;

public class ColourBurnBlendFilter extends MultiInputFilter {
    public ColourBurnBlendFilter() { super(2); }

    @Override
    public String getFragmentShader() { return fragmentShader(0, "uniform sampler2D u_Texture1;", "vec4 d=texture2D(u_Texture1,v_TexCoord);c.rgb=clamp(1.-(1.-c.rgb)/max(d.rgb,.001),0.,1.);"); }
}
