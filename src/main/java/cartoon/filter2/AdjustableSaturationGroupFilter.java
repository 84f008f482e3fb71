/*
 * Runs each frame down two branches and merges them with a colour blend. In one branch the frame
 * passes through a colour-adjust stage, a cartoon stage and a sharpen group that carries the
 * overlay resource and strength. In the other it passes through a saturation stage. The blend
 * takes the sharpen output as input 0 and the saturated frame as input 1. setFloat and getFloat
 * handle saturation here on a ×10 scale and pass brightness and contrast to the colour-adjust
 * stage.
 */
package cartoon.filter2;

import android.content.Context;

import app.filter.FilterPreset;

import cartoon.filter.CartoonFilter;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.blend.ColourBlendFilter;
import project.android.imageprocessing.filter.colour.SaturationFilter;

public class AdjustableSaturationGroupFilter extends GroupFilter {

    /**
     * Holds the slider value divided by 10, so the default 1.2 reads back as 12 through getFloat.
     */
    float saturation = 1.2f;
    ColorAdjustFilter innerFilter = new ColorAdjustFilter();
    SaturationFilter saturationFilter;

    public AdjustableSaturationGroupFilter(Context context, int overlayResourceId, int overlayStrength) {
        super();

        CartoonFilter cartoonFilter = new CartoonFilter(context, 2.0f, 2.0f);
        SharpenGroupFilter sharpenFilter = new SharpenGroupFilter(context, overlayResourceId, overlayStrength);

        saturationFilter = new SaturationFilter(saturation);

        ColourBlendFilter blendFilter = new ColourBlendFilter();

        innerFilter.addTarget(cartoonFilter);
        cartoonFilter.addTarget(sharpenFilter);
        sharpenFilter.addTarget(blendFilter);
        saturationFilter.addTarget(blendFilter);
        blendFilter.addTarget(this);
        // The blend needs explicit slots: the sharpen branch is slot 0 and the saturated frame is
        // slot 1, whatever order their textures arrive in.
        blendFilter.registerFilterLocation(sharpenFilter, 0);
        blendFilter.registerFilterLocation(saturationFilter, 1);

        // Both branches are initial, so the group's input frame goes to each of them.
        registerInitialFilter(innerFilter);
        registerInitialFilter(saturationFilter);
        registerFilter(sharpenFilter);
        registerFilter(cartoonFilter);
        registerTerminalFilter(blendFilter);
    }

    @Override
    public void setFloat(String key, float value) {
        if (key.equals(FilterPreset.saturationKey)) {
            // For example, a slider value of 15 becomes a saturation of 1.5.
            saturation = value / 10;
            saturationFilter.setSaturation(saturation);
        } else if (key.equals(FilterPreset.brightnessKey)) {
            innerFilter.setFloat(key, value);
        } else if (key.equals(FilterPreset.contrastKey)) {
            innerFilter.setFloat(key, value);
        }
    }

    @Override
    public float getFloat(String key) {
        if (key.equals(FilterPreset.saturationKey)) {
            return saturation * 10;
        } else if (key.equals(FilterPreset.brightnessKey)) {
            return innerFilter.getFloat(key);
        } else if (key.equals(FilterPreset.contrastKey)) {
            return innerFilter.getFloat(key);
        }
        // Any other key reads as 0, and setFloat ignores it.
        return 0;
    }

}
