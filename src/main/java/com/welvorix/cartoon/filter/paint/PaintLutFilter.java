/*
 * Gives an image a painted look through a fixed chain: Kuwahara smoothing, a lookup-table colour
 * pass, unsharp masking, a blend with a paint texture, and a cartoon pass. The chain is wired and
 * registered in the constructor, with Kuwahara as the entry stage and the cartoon stage as the
 * terminal one. Float parameters on the group reach only the lookup-table stage.
 */
package com.welvorix.cartoon.filter.paint;

import android.content.Context;

import com.welvorix.cartoon.R;

import cartoon.filter.CartoonFilter;
import cartoon.filter2.PaperTextureFilter;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.effect.KuwaharaFilter;
import project.android.imageprocessing.filter.processing.UnsharpMaskFilter;

public class PaintLutFilter extends GroupFilter {

    PaperTextureFilter lutFilter;
    TextureBlendFilter textureFilter;


    public PaintLutFilter(Context context) {

        KuwaharaFilter kuwaharaFilter = new KuwaharaFilter(2, 3.0F);
        lutFilter = new PaperTextureFilter(context, R.drawable.lut_malako);
        UnsharpMaskFilter sharpenFilter = new UnsharpMaskFilter(1, 2.0F, 0.03f);
        textureFilter = new TextureBlendFilter(context, R.drawable.paint1, 3);
        CartoonFilter cartoonFilter = new CartoonFilter(context, 1.0F, 2.0F);

        // Each addTarget hands one stage's output to the next, so this wiring order is the
        // processing order.
        kuwaharaFilter.addTarget(lutFilter);
        lutFilter.addTarget(sharpenFilter);
        sharpenFilter.addTarget(textureFilter);
        textureFilter.addTarget(cartoonFilter);
        cartoonFilter.addTarget(this);


        registerInitialFilter(kuwaharaFilter);
        registerFilter(lutFilter);
        registerFilter(sharpenFilter);
        registerFilter(cartoonFilter);
        registerFilter(textureFilter);
        registerTerminalFilter(cartoonFilter);

    }

    /**
     * Every key is forwarded unchanged to the lookup-table stage, and the other stages keep their
     * constructor values.
     */
    @Override
    public void setFloat(String key, float value) {
        lutFilter.setFloat(key, value);
    }

    @Override
    public float getFloat(String key) {
        return lutFilter.getFloat(key);
    }
}
