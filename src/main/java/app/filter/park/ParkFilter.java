/*
 * Chains a Kuwahara filter, a cartoon.filter2 PaperTextureFilter built from the park drawable, an
 * unsharp mask, a bilateral-contrast stage, a CartoonFilter stage and a sharpen filter, in that
 * order. The Kuwahara stage receives the group's input, and the sharpen stage hands out its
 * output. Float parameters set or read on the group go only to the second stage.
 */
package app.filter.park;

import android.content.Context;

import com.welvorix.cartoon.R;

import cartoon.filter2.PaperTextureFilter;
import cartoon.filter.CartoonFilter;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.effect.KuwaharaFilter;
import project.android.imageprocessing.filter.processing.BilateralCotrastFilter;
import project.android.imageprocessing.filter.processing.SharpenFilter;
import project.android.imageprocessing.filter.processing.UnsharpMaskFilter;

public class ParkFilter extends GroupFilter {
    CartoonFilter blurFilter;
    PaperTextureFilter lutFilter;

    @Override
    public float getFloat(String name) {
        return lutFilter.getFloat(name);
    }

    public ParkFilter(Context context) {
        super();

        lutFilter = new PaperTextureFilter(context, R.drawable.park);
        BilateralCotrastFilter bilateralContrastFilter2 = new BilateralCotrastFilter(-1.0f, 1);
        SharpenFilter sharpenFilter2 = new SharpenFilter(1.5f);

        blurFilter = new CartoonFilter(context, 2.0f, 2.0f);

        KuwaharaFilter kuwaharaFilter = new KuwaharaFilter(3, 2.0f);

        UnsharpMaskFilter unsharpFilter = new UnsharpMaskFilter(1, 2.0f, 0.0f);

        // Frames move along these addTarget links, which place the unsharp stage before the
        // bilateral and blur stages even though it is registered after them.
        kuwaharaFilter.addTarget(lutFilter);
        lutFilter.addTarget(unsharpFilter);
        unsharpFilter.addTarget(bilateralContrastFilter2);
        bilateralContrastFilter2.addTarget(blurFilter);
        blurFilter.addTarget(sharpenFilter2);
        sharpenFilter2.addTarget(this);

        registerInitialFilter(kuwaharaFilter);

        registerFilter(lutFilter);
        registerFilter(bilateralContrastFilter2);
        registerFilter(blurFilter);
        registerFilter(unsharpFilter);

        registerTerminalFilter(sharpenFilter2);
    }

    @Override
    public void setFloat(String name, float value) {
        lutFilter.setFloat(name, value);
    }
}
