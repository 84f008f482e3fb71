// Stand-in for the GPU image-processing library project.android.imageprocessing (not served by any registry): edge-preserving (bilateral) smoothing over 5x5 samples; a more negative strength smooths across stronger edges, step is the sample spacing in texels.
package project.android.imageprocessing.filter.processing;

import project.android.imageprocessing.filter.BasicFilter;

public class BilateralCotrastFilter extends BasicFilter {
    private final float factor, step;

    public BilateralCotrastFilter(float strength, int step) {
        this.factor = (float) (16 * Math.pow(2, strength));
        this.step = step;
    }

    @Override
    public String getFragmentShader() {
        return fragmentShader(0, "uniform float u_Factor,u_Step;", "vec3 s=vec3(0.);float w=0.;for(int i=-2;i<=2;i++)for(int j=-2;j<=2;j++){"
                + "vec3 x=t(float(i)*u_Step,float(j)*u_Step).rgb,e=x-c.rgb;float k=exp(-float(i*i+j*j)/8.-dot(e,e)*u_Factor);s+=x*k;w+=k;}c.rgb=s/w;");
    }

    @Override
    public void passShaderValues() {
        super.passShaderValues();
        setUniform("u_Factor", factor);
        setUniform("u_Step", step);
    }
}
