package cartoon.filter2;

import android.content.Context;

import app.filter.FilterPreset;

import cartoon.filter.CartoonFilter;

import project.android.imageprocessing.p243a.GroupFilter;
import project.android.imageprocessing.p243a.p244a.ColourBlendFilter;
import project.android.imageprocessing.p243a.p245b.SaturationFilter;

public class AdjustableSaturationGroupFilter extends GroupFilter {

    float saturation = 1.2f;
    ColorAdjustFilter innerFilter = new ColorAdjustFilter();
    SaturationFilter saturationFilter;

    public AdjustableSaturationGroupFilter(Context context, int imageWidth, int imageHeight) {
        super();

        CartoonFilter cartoonFilter = new CartoonFilter(context, 2.0f, 2.0f);
        SharpenGroupFilter sharpenFilter = new SharpenGroupFilter(context, imageWidth, imageHeight);

        saturationFilter = new SaturationFilter(saturation);

        ColourBlendFilter blendFilter = new ColourBlendFilter();

        innerFilter.mo27630a(cartoonFilter);
        cartoonFilter.mo27630a(sharpenFilter);
        sharpenFilter.mo27630a(blendFilter);
        saturationFilter.mo27630a(blendFilter);
        blendFilter.mo27630a(this);
        blendFilter.mo27599a(sharpenFilter, 0);
        blendFilter.mo27599a(saturationFilter, 1);

        mo27597b(innerFilter);
        mo27597b(saturationFilter);
        mo27596a(sharpenFilter);
        mo27596a(cartoonFilter);
        mo27598c(blendFilter);
    }

    @Override
    public void mo7686a(String key, float value) {
        if (key.equals(FilterPreset.saturationKey)) {
            saturation = value / 10;
            saturationFilter.mo27583a(saturation);
        } else if (key.equals(FilterPreset.brightnessKey)) {
            innerFilter.mo7686a(key, value);
        } else if (key.equals(FilterPreset.contrastKey)) {
            innerFilter.mo7686a(key, value);
        }
    }

    @Override
    public float mo7685a(String key) {
        if (key.equals(FilterPreset.saturationKey)) {
            return saturation * 10;
        } else if (key.equals(FilterPreset.brightnessKey)) {
            return innerFilter.mo7685a(key);
        } else if (key.equals(FilterPreset.contrastKey)) {
            return innerFilter.mo7685a(key);
        }
        return 0;
    }

}
