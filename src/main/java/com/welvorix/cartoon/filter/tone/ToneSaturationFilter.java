/*
 * Runs a colour adjustment, a cartoon pass, a tone curve and a saturation pass in sequence, and
 * the group's output comes from the saturation stage. setFloat and getFloat translate preset keys
 * into these stages' settings. Some values are scaled on the way in and unscaled on the way out,
 * so a value that is set reads back as the same number.
 */
package com.welvorix.cartoon.filter.tone;

import android.content.Context;
import android.graphics.Point;

import app.filter.FilterPreset;

import cartoon.filter.CartoonFilter;
import cartoon.filter2.ColorAdjustFilter;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.colour.SaturationFilter;
import project.android.imageprocessing.filter.colour.ToneCurveFilter;
import project.android.imageprocessing.filter.processing.WideBluFilter;

public class ToneSaturationFilter extends GroupFilter {
    WideBluFilter blurFilter;
    SaturationFilter saturationFilter;
    ColorAdjustFilter colorAdjustFilter;
    float blurRadius = 0.003f;
    float saturation = 0.8f;

    public ToneSaturationFilter(Context context) {

        CartoonFilter cartoonFilter = new CartoonFilter(context, 2.0F, 2.0F);
        // The curve maps inputs up to 122 to 0 and inputs from 123 upward to 255, a near step that
        // pushes values to black or to full intensity. The same points are passed for each of the
        // four curve arguments.
        Point[] p = new Point[]{new Point(122, 0), new Point(123, 255), new Point(255, 255)};
        ToneCurveFilter toneFilter = new ToneCurveFilter(p, p, p, p);
        colorAdjustFilter = new ColorAdjustFilter();
        saturationFilter = new SaturationFilter(saturation);

        colorAdjustFilter.addTarget(cartoonFilter);
        cartoonFilter.addTarget(toneFilter);
        toneFilter.addTarget(saturationFilter);
        saturationFilter.addTarget(this);

        registerInitialFilter(colorAdjustFilter);
        registerFilter(cartoonFilter);
        registerFilter(toneFilter);
        registerTerminalFilter(saturationFilter);

    }

    @Override
    public void setFloat(String name, float value) {
        if (name.equals(FilterPreset.levelsKey)) {
            // The value is divided by 1000, so 3 gives the default radius of 0.003. The blur stage
            // is updated only when blurFilter is non-null; otherwise only the field changes.
            blurRadius = value / 1000;
            if (blurFilter != null)
                blurFilter.setBlurRadius(blurRadius);
        } else if (name.equals(FilterPreset.contrastKey)) { // 饱和度
            // contrastKey is forwarded to the colour stage under saturationKey, and getFloat reads
            // it back the same way.
            colorAdjustFilter.setFloat(FilterPreset.saturationKey, value);
        } else if (name.equals(FilterPreset.brightnessKey)) { //亮度
            colorAdjustFilter.setFloat(FilterPreset.brightnessKey, value);
        } else if (name.equals(FilterPreset.saturationKey)) {
            // The value is divided by 10, so 8 gives the default 0.8, and getFloat multiplies by
            // 10 to return 8.
            saturation = value / 10f + 0;
            saturationFilter.setSaturation(saturation);
        }
    }

    @Override
    public float getFloat(String name) {
        if (name.equals(FilterPreset.levelsKey)) {
            return blurRadius * 1000;
        } else if (name.equals(FilterPreset.contrastKey)) {
            return colorAdjustFilter.getFloat(FilterPreset.saturationKey);
        } else if (name.equals(FilterPreset.brightnessKey)) {
            return colorAdjustFilter.getFloat(FilterPreset.brightnessKey);
        } else if (name.equals(FilterPreset.saturationKey)) {
            return (saturation * 10);
        }
        // Unrecognised keys read as 0, and setFloat ignores them.
        return 0;
    }
}
