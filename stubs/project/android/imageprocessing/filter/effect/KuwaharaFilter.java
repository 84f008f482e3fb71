// Stand-in for the GPU image-processing library project.android.imageprocessing (not served by any registry): Kuwahara painterly smoothing (radius in samples, sample spacing in texels).
package project.android.imageprocessing.filter.effect;

import project.android.imageprocessing.filter.BasicFilter;

public class KuwaharaFilter extends BasicFilter {
    private final int radius;
    private final float spacing;

    public KuwaharaFilter(int radius, float spacing) {
        this.radius = Math.max(1, radius);
        this.spacing = spacing;
    }

    @Override
    public String getFragmentShader() {
        int n = radius + 1;
        return fragmentShader(0, "vec4 q(float u,float v){vec3 m=vec3(0.),s=vec3(0.);for(int i=0;i<" + n + ";i++)for(int j=0;j<" + n + ";j++){"
                + "vec3 x=t(float(i)*u*" + spacing + ",float(j)*v*" + spacing + ").rgb;m+=x;s+=x*x;}m/=" + n * n + ".;s=abs(s/" + n * n + ".-m*m);"
                + "return vec4(m,s.r+s.g+s.b);}",
                "vec4 a=q(-1.,-1.),b=q(1.,-1.),e=q(-1.,1.),f=q(1.,1.);if(b.w<a.w)a=b;if(e.w<a.w)a=e;if(f.w<a.w)a=f;c.rgb=a.rgb;");
    }
}
