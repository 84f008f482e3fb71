// Stand-in for the GPU image-processing library project.android.imageprocessing (not served by any registry): colour blend: hue and saturation of input 1 with the luminosity of input 0.
package project.android.imageprocessing.filter.blend;

import project.android.imageprocessing.filter.MultiInputFilter;

public class ColourBlendFilter extends MultiInputFilter {
    public ColourBlendFilter() { super(2); }

    @Override
    public String getFragmentShader() { return fragmentShader(0, "uniform sampler2D u_Texture1;", "vec4 d=texture2D(u_Texture1,v_TexCoord);vec3 s=d.rgb+dot(c.rgb-d.rgb,W);float l=dot(s,W),n=min(min(s.r,s.g),s.b),x=max(max(s.r,s.g),s.b);if(n<0.)s=l+(s-l)*l/(l-n);if(x>1.)s=l+(s-l)*(1.-l)/(x-l);c.rgb=s;"); }
}
