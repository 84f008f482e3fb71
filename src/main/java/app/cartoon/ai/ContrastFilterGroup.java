/*
 * Blends two views of the input with an overlay: a brightness-adjusted copy, and a copy run
 * through BilateralCotrastFilter, a cartoon.filter.CartoonFilter stage and SketchBlendGroupFilter.
 * The brightness copy sits in overlay slot 0 and the sketch result in slot 1. Only the brightness
 * key can be changed; setFloat ignores other keys and getFloat returns 0 for them.
 */
package app.cartoon.ai;

import android.content.Context;

import app.filter.FilterPreset;

import cartoon.filter2.SketchBlendGroupFilter;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.blend.OverlayBlendFilter;
import project.android.imageprocessing.filter.colour.BrightnessFilter;
import project.android.imageprocessing.filter.processing.BilateralCotrastFilter;

public class ContrastFilterGroup extends GroupFilter {

    BrightnessFilter brightnessFilter;
    /**
     * Kept in preset units divided by ten; the default -0.0 reads back as -0.0, which compares
     * equal to 0.
     */
    float brightness = -0.0f;

    public ContrastFilterGroup(Context context) {

        BilateralCotrastFilter bilateralCotrastFilter = new BilateralCotrastFilter(-3, 2);


        cartoon.filter.CartoonFilter smoothingFilter = new cartoon.filter.CartoonFilter(context, 2, 2);

        SketchBlendGroupFilter sketchBlendGroupFilter = new SketchBlendGroupFilter(true);


        //亮度
        brightnessFilter = new BrightnessFilter(brightness);
        //两个图层
        OverlayBlendFilter overlayBlendFilter = new OverlayBlendFilter();


        bilateralCotrastFilter.addTarget(smoothingFilter);
        smoothingFilter.addTarget(sketchBlendGroupFilter);
        sketchBlendGroupFilter.addTarget(overlayBlendFilter);
        brightnessFilter.addTarget(overlayBlendFilter);

        overlayBlendFilter.addTarget(this);
        overlayBlendFilter.registerFilterLocation(brightnessFilter, 0);
        overlayBlendFilter.registerFilterLocation(sketchBlendGroupFilter, 1);

        // Both branches are initial filters, so each gets the raw group input independently.
        registerInitialFilter(brightnessFilter);
        registerInitialFilter(bilateralCotrastFilter);

        registerFilter(smoothingFilter);
        registerFilter(sketchBlendGroupFilter);

        registerTerminalFilter(overlayBlendFilter);
    }

    @Override
    public void setFloat(String field, float value) {

        if (field.equals(FilterPreset.brightnessKey)) {
            // A preset value of 3 becomes brightness 0.3, and getFloat returns 0.3 × 10 = 3.
            brightness = value / 10.0f;
            brightnessFilter.setBrightness(brightness);
        }
    }

    @Override
    public float getFloat(String name) {

        if (name.equals(FilterPreset.brightnessKey)) {
            return brightness * 10;
        }

        return 0;
    }
}
