/*
 * Chains three filters into one group: input enters the colour adjustment stage, goes through a
 * cartoon sharpening stage, then through a bitmap overlay at strength 1, and the overlay's output
 * leaves the group. Only the brightness and contrast keys are forwarded to the colour stage; any
 * other key is ignored by setFloat and reads back as 0.
 */
package cartoon.filter2;

import android.content.Context;

import app.filter.FilterPreset;

import cartoon.filter.SharpenCartoonFilter;

import project.android.imageprocessing.filter.GroupFilter;

public class CartoonGroupFilter extends GroupFilter {

    ColorAdjustFilter  colorFilter;

    /**
     * Each link is made with addTarget before the filters are registered. The colour filter is
     * registered as initial so that input reaches it first, and the overlay is registered as
     * terminal so that its output leaves the group.
     */
    public CartoonGroupFilter(Context context, int resId){
        colorFilter = new ColorAdjustFilter();

        SharpenCartoonFilter sharpenCartoonFilter = new SharpenCartoonFilter(context);
        StrengthBitmapOverlayFilter filter = new StrengthBitmapOverlayFilter(context,resId,1);

        colorFilter.addTarget(sharpenCartoonFilter);
        sharpenCartoonFilter.addTarget(filter);
        filter.addTarget(this);

        registerInitialFilter(colorFilter);
        registerFilter(sharpenCartoonFilter);
        registerTerminalFilter(filter);
    }

    @Override
    public void setFloat(String scalarName, float value) {
        if (scalarName.equals(FilterPreset.brightnessKey))
            colorFilter.setFloat(scalarName, value);
        else if (scalarName.equals(FilterPreset.contrastKey))
            colorFilter.setFloat(scalarName, value);
    }

    @Override
    public float getFloat(String scalarName) {
        // Any key other than brightness or contrast falls through and returns 0.
        float range = 0;
        if (scalarName.equals(FilterPreset.brightnessKey))
            range= colorFilter.getFloat(scalarName);
        else if (scalarName.equals(FilterPreset.contrastKey))
            range= colorFilter.getFloat(scalarName);
        return range;
    }
}
