/*
 * Turns images into high-contrast black and white. The tone stage raises contrast to 1.6, cartoon
 * smoothing flattens areas, and a greyscale stage removes colour. Frames enter at the tone stage
 * and leave through the greyscale stage. Float keys set on the group go only to the tone stage.
 */
package effects.filters.noir;

import android.content.Context;

import cartoon.filter.CartoonFilter;
import cartoon.filter2.ColorAdjustFilter;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.colour.GreyScaleFilter;

public class NoirFilter extends GroupFilter {
    ColorAdjustFilter toneFilter = new ColorAdjustFilter();

    public NoirFilter(Context context) {
        toneFilter.setContrast(1.6f);
        CartoonFilter smoothFilter = new CartoonFilter(context, 2.0f, 2.0f);
        GreyScaleFilter greyFilter = new GreyScaleFilter();
        // Chain: contrast -> cartoon smoothing -> black and white
        toneFilter.addTarget(smoothFilter);
        smoothFilter.addTarget(greyFilter);
        greyFilter.addTarget(this);
        registerInitialFilter(toneFilter);
        registerFilter(smoothFilter);
        registerTerminalFilter(greyFilter);
    }

    @Override
    public float getFloat(String key) {
        return toneFilter.getFloat(key);
    }

    @Override
    public void setFloat(String key, float value) {
        toneFilter.setFloat(key, value);
    }
}
