// Stand-in for the GPU image-processing library project.android.imageprocessing (not served by any registry): overlay blend of input 1 onto input 0.
package project.android.imageprocessing.filter.blend;

import project.android.imageprocessing.filter.MultiInputFilter;

public class OverlayBlendFilter extends MultiInputFilter {
    public OverlayBlendFilter() { super(2); }

    @Override
    public String getFragmentShader() { return fragmentShader(0, "uniform sampler2D u_Texture1;", "vec4 d=texture2D(u_Texture1,v_TexCoord);c.rgb=mix(2.*c.rgb*d.rgb,1.-2.*(1.-c.rgb)*(1.-d.rgb),step(.5,c.rgb));"); }
}
