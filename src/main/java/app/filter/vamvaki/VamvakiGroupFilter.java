/*
 * Chains unsharp masking, the cartoon smoothing pass, a Kuwahara filter, a bilateral contrast
 * filter and a paper texture pass that uses the lut_vamvaki drawable, whose output feeds this
 * group. Stages are linked with addTarget, then the first and last are registered as the group's
 * entry and exit. setFloat and getFloat go straight to the texture pass, so its keys are the
 * group's only tunable values.
 */
package app.filter.vamvaki;

import android.content.Context;

import com.welvorix.cartoon.R;

import cartoon.filter.CartoonFilter;
import cartoon.filter2.PaperTextureFilter;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.effect.KuwaharaFilter;
import project.android.imageprocessing.filter.processing.BilateralCotrastFilter;
import project.android.imageprocessing.filter.processing.UnsharpMaskFilter;

public class VamvakiGroupFilter extends GroupFilter {


    CartoonFilter smoothFilter;
    PaperTextureFilter lutFilter;

    @Override
    public void setFloat(String key, float value) {
        lutFilter.setFloat(key, value);
    }

    public VamvakiGroupFilter(Context context) {
        super();
        KuwaharaFilter kuwaharaFilter = new KuwaharaFilter(2, 1.0f);
        UnsharpMaskFilter unsharp = new UnsharpMaskFilter(2, 2, 0.04f);
        smoothFilter = new CartoonFilter(context, 2f, 3f);

        BilateralCotrastFilter bilateralFilter = new BilateralCotrastFilter(-3f, 1);

        lutFilter = new PaperTextureFilter(context, R.drawable.lut_vamvaki);

        unsharp.addTarget(smoothFilter);


        smoothFilter.addTarget(kuwaharaFilter);
        kuwaharaFilter.addTarget(bilateralFilter);

        // The texture pass comes last, so it works on the fully smoothed image.
        bilateralFilter.addTarget(lutFilter);

        lutFilter.addTarget(this);

        this.registerInitialFilter(unsharp);

        this.registerFilter(kuwaharaFilter);
        this.registerFilter(smoothFilter);
        this.registerFilter(bilateralFilter);

        this.registerTerminalFilter(lutFilter);

    }

    @Override
    public float getFloat(String key) {
        return lutFilter.getFloat(key);
    }
}
