/*
 * Reduces images to two tones: a tone stage left at its defaults, cartoon smoothing, then a
 * luminance threshold of 0.4 that sends brighter pixels to white and the rest to black. Frames
 * enter at the tone stage. Float keys set on the group go only to that stage, so the threshold
 * stays fixed.
 */
package effects.styles.stamp;

import android.content.Context;

import cartoon.filter.CartoonFilter;
import cartoon.filter2.ColorAdjustFilter;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.colour.LuminanceThresholdFilter;

public class StampFilter extends GroupFilter {
    ColorAdjustFilter toneFilter = new ColorAdjustFilter();

    public StampFilter(Context context) {
        CartoonFilter smoothFilter = new CartoonFilter(context, 2.0f, 2.0f);
        LuminanceThresholdFilter stampFilter = new LuminanceThresholdFilter(0.4f);
        // Chain: contrast -> cartoon smoothing -> two tones
        toneFilter.addTarget(smoothFilter);
        smoothFilter.addTarget(stampFilter);
        stampFilter.addTarget(this);
        registerInitialFilter(toneFilter);
        registerFilter(smoothFilter);
        registerTerminalFilter(stampFilter);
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
