// Stand-in for the GPU image-processing library project.android.imageprocessing (not served by any registry): darken blend, the darker of inputs 0 and 1.
package project.android.imageprocessing.filter.blend;

import project.android.imageprocessing.filter.MultiInputFilter;

public class DarkenBlendFilter extends MultiInputFilter {
    public DarkenBlendFilter() { super(2); }

    @Override
    public String getFragmentShader() { return fragmentShader(0, "uniform sampler2D u_Texture1;", "vec4 d=texture2D(u_Texture1,v_TexCoord);c.rgb=min(c.rgb,d.rgb);"); }
}
