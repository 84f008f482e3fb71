/*
 * Builds a group filter graph that gives the input frame a posterized cartoon look, with one of
 * two stage layouts chosen by isTransparent. In both layouts a branch tinted by MonochromeFilter
 * is quantized by SmoothToonFilter, a SaturationFilter branch works on the raw input in parallel,
 * and a ColourBlendFilter merges them with the toon result in slot 0 and the saturated colour in
 * slot 1. getFloat and setFloat map preset keys onto saturation, levels and tone, rescaling so
 * that each getter undoes its setter.
 */
package app.cartoon.ai;

import android.content.Context;

import app.filter.FilterPreset;

import app.filter.painting.ParamsFilter;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.blend.ColourBlendFilter;
import project.android.imageprocessing.filter.blend.DarkenBlendFilter;
import project.android.imageprocessing.filter.colour.MonochromeFilter;
import project.android.imageprocessing.filter.colour.SaturationFilter;
import project.android.imageprocessing.filter.effect.SmoothToonFilter;

public class CartoonFilter extends GroupFilter {

    SaturationFilter saturationFilter;

    SmoothToonFilter toonFilter;

    MonochromeFilter monochromeFilter;

    /**
     * Gray value of the monochrome tint: 0.5 in the opaque layout and 0.6 in the transparent one,
     * then whatever the brightness key sets.
     */
    float tone;

    /**
     * Quantization level count for SmoothToonFilter; the preset sees it shifted down by 3, so the
     * default of 5 reads as 2.
     */
    int levels = 5;

    float saturation = 1.3f;

    public CartoonFilter(Context context, boolean isTransparent) {

        // Opaque layout: monochrome → smoothingFilter stage → ParamsFilter → toon, then colour
        // blend with the saturation branch.
        if (!isTransparent) {
            this.tone = 0.5f;

            monochromeFilter = new MonochromeFilter(new float[]{tone, tone, tone}, 1f);

            cartoon.filter.CartoonFilter smoothingFilter = new cartoon.filter.CartoonFilter(context, 2, 2);
            ParamsFilter unsharpMaskFilter = new ParamsFilter(1, 8, 0.03f);

            toonFilter = new SmoothToonFilter(0.27f, 1, levels);

            monochromeFilter.addTarget(smoothingFilter);
            smoothingFilter.addTarget(unsharpMaskFilter);
            unsharpMaskFilter.addTarget(toonFilter);

            saturationFilter = new SaturationFilter(saturation);


            ColourBlendFilter blendFilter = new ColourBlendFilter();

            toonFilter.addTarget(blendFilter);
            saturationFilter.addTarget(blendFilter);
            blendFilter.addTarget(this);

            // Slot registration fixes which input the blend samples first and which second;
            // swapping these two calls swaps their roles in the blend.
            blendFilter.registerFilterLocation(toonFilter, 0);
            blendFilter.registerFilterLocation(saturationFilter, 1);

            // Both initial filters receive the group's input, so the saturation branch never sees
            // the toon processing.
            registerInitialFilter(monochromeFilter);
            registerInitialFilter(saturationFilter);

            registerFilter(toonFilter);
            registerFilter(smoothingFilter);

            registerFilter(unsharpMaskFilter);
            registerTerminalFilter(blendFilter);
        } else {
            this.tone = 0.6f;

            monochromeFilter = new MonochromeFilter(new float[]{tone, tone, tone}, 1f);

            ContrastFilterGroup contrastGroup = new ContrastFilterGroup(context);

            toonFilter = new SmoothToonFilter(0.17f, 1f, levels);


            DarkenBlendFilter darkenBlendFilter = new DarkenBlendFilter();

            monochromeFilter.addTarget(toonFilter);
            toonFilter.addTarget(darkenBlendFilter);
            contrastGroup.addTarget(darkenBlendFilter);

            darkenBlendFilter.registerFilterLocation(toonFilter, 0);
            darkenBlendFilter.registerFilterLocation(contrastGroup, 1);


            saturationFilter = new SaturationFilter(saturation);

            ColourBlendFilter blendFilter = new ColourBlendFilter();

            darkenBlendFilter.addTarget(blendFilter);
            saturationFilter.addTarget(blendFilter);
            blendFilter.addTarget(this);

            blendFilter.registerFilterLocation(darkenBlendFilter, 0);
            blendFilter.registerFilterLocation(saturationFilter, 1);

            // Three initial filters here, so the contrast, monochrome and saturation branches each
            // start from the same input frame.
            registerInitialFilter(contrastGroup);
            registerInitialFilter(monochromeFilter);
            registerInitialFilter(saturationFilter);

            registerFilter(toonFilter);
            registerFilter(darkenBlendFilter);

            registerTerminalFilter(blendFilter);
        }
    }


    @Override
    public float getFloat(String name) {

        // Preset values are ten times the internal saturation, so the default 1.3 reads as 13;
        // unknown keys fall through to 0.
        if (name.equals(FilterPreset.saturationKey)) {
            return saturation * 10;
        }

        if (name.equals(FilterPreset.levelsKey)) {
            return levels - 3;
        }

        if (name.equals(FilterPreset.brightnessKey)) {
            return tone * 10;
        }

        return 0;
    }

    @Override
    public void setFloat(String name, float value) {
        if (name.equals(FilterPreset.saturationKey)) {
            saturation = value / 10;
            saturationFilter.setSaturation(saturation);
        } else if (name.equals(FilterPreset.levelsKey)) {
            // The cast truncates: a value of 2.7 gives (int) 5.7 = 5 levels, and getFloat then
            // returns 2, not 2.7.
            levels = (int) (value + 3.0f);
            toonFilter.setQuantizationLevels(levels);
        } else if (name.equals(FilterPreset.levelsKey)) {
            levels = (int) (value + 3.0f);
            toonFilter.setQuantizationLevels(levels);
        } else if (name.equals(FilterPreset.brightnessKey)) {
            tone = value / 10;
            // The brightness key drives the gray of the monochrome tint rather than a brightness
            // stage; value 5 gives tone 0.5 on all three channels.
            monochromeFilter.setColour(tone, tone, tone);
        }
    }
}
