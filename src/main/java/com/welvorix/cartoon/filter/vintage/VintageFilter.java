/*
 * Runs a vintage lookup-table pass, then a strong unsharp mask, a matte texture overlay, a cartoon
 * pass, Kuwahara smoothing and a final lighter unsharp mask whose output feeds this group.
 * Parameter access is split by key: fuzzinessKey goes to the cartoon stage, and every other key
 * goes to the lookup-table stage.
 */
package com.welvorix.cartoon.filter.vintage;

import android.content.Context;

import com.welvorix.cartoon.R;

import app.filter.FilterPreset;

import cartoon.filter.CartoonFilter;
import cartoon.filter2.PaperTextureFilter;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.effect.KuwaharaFilter;
import project.android.imageprocessing.filter.processing.UnsharpMaskFilter;

public class VintageFilter extends GroupFilter {

    PaperTextureFilter lutFilter;
    CartoonFilter cartoonFilter;

    public VintageFilter(Context context) {

        lutFilter = new PaperTextureFilter(context, R.drawable.lut_vintage);
        // Saturation on the lookup stage is raised to 1.6 before any preset values arrive.
        lutFilter.setSaturation(1.6f);

        TextureOverlayFilter matteFilter = new TextureOverlayFilter(context, R.drawable.matte);

        UnsharpMaskFilter sharpenFilter = new UnsharpMaskFilter(1, 1.0F);
        cartoonFilter = new CartoonFilter(context, 2.0F, 2.0F);
        KuwaharaFilter kuwaharaFilter = new KuwaharaFilter(1, 3.0f);
        UnsharpMaskFilter sharpenFilter2 = new UnsharpMaskFilter(2, 2.0F, 0.03f);

        // The wiring order, not the registration order, fixes the sequence. sharpenFilter2 runs
        // second although it is registered last, and sharpenFilter runs at the end as the terminal
        // stage.
        lutFilter.addTarget(sharpenFilter2);
        sharpenFilter2.addTarget(matteFilter);
        matteFilter.addTarget(cartoonFilter);
        cartoonFilter.addTarget(kuwaharaFilter);
        kuwaharaFilter.addTarget(sharpenFilter);
        sharpenFilter.addTarget(this);

        registerInitialFilter(lutFilter);
        registerFilter(matteFilter);
        registerFilter(cartoonFilter);
        registerFilter(kuwaharaFilter);
        registerFilter(sharpenFilter2);
        registerTerminalFilter(sharpenFilter);

    }


    @Override
    public float getFloat(String key) {
        // Only fuzzinessKey is routed to the cartoon stage; any other key, including unknown ones,
        // is answered by the lookup-table stage.
        if (key.equals(FilterPreset.fuzzinessKey)) {
            return cartoonFilter.getFloat(key);
        }
        return lutFilter.getFloat(key);

    }

    @Override
    public void setFloat(String key, float value) {

        // Keys are routed the same way as in getFloat, so each value reads back from the stage
        // that stored it.
        if (key.equals(FilterPreset.fuzzinessKey)) {
            cartoonFilter.setFloat(key, value);
        } else {
            lutFilter.setFloat(key, value);
        }
    }


}
