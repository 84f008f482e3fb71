/*
 * Turns an image into a two-tone sketch: a bilateral-contrast stage, a tone filter, a strong
 * unsharp mask and a CartoonFilter stage lead into a luminance threshold at 0.4. Because the
 * threshold is last, the group's output is thresholded rather than tonal. Float parameters on the
 * group reach the tone filter, which here is the second stage, so changes act on the already
 * filtered image.
 */
package app.filter.sketch2;

import android.content.Context;

import cartoon.filter2.ColorAdjustFilter;
import cartoon.filter.CartoonFilter;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.colour.LuminanceThresholdFilter;
import project.android.imageprocessing.filter.processing.BilateralCotrastFilter;
import project.android.imageprocessing.filter.processing.UnsharpMaskFilter;

public class SketchFilter2 extends GroupFilter {

    /**
     * Unlike the initial filter, this tone filter receives the bilateral stage's output rather
     * than the group's input.
     */
    ColorAdjustFilter toneFilter = new ColorAdjustFilter();

    public SketchFilter2(Context context) {
        super();
        BilateralCotrastFilter bilateralCotrastFilter2 = new BilateralCotrastFilter(-2.0f, 1);

        UnsharpMaskFilter unsharpFilter = new UnsharpMaskFilter(1, 8f, 0.04f);

        CartoonFilter blurFilter2 = new CartoonFilter(context, 2.0f, 2.0f);
        LuminanceThresholdFilter luminanceFilter2 = new LuminanceThresholdFilter(0.4f);

        bilateralCotrastFilter2.addTarget(toneFilter);
        toneFilter.addTarget(unsharpFilter);
        unsharpFilter.addTarget(blurFilter2);
        blurFilter2.addTarget(luminanceFilter2);
        luminanceFilter2.addTarget(this);

        registerInitialFilter(bilateralCotrastFilter2);

        registerFilter(toneFilter);
        registerFilter(unsharpFilter);
        registerFilter(blurFilter2);
        registerTerminalFilter(luminanceFilter2);
    }

    @Override
    public void setFloat(String name, float value) {
        toneFilter.setFloat(name, value);
    }

    @Override
    public float getFloat(String name) {
        return toneFilter.getFloat(name);
    }
}
