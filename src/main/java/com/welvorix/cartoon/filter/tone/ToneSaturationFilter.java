package com.welvorix.cartoon.filter.tone;

import android.content.Context;
import android.graphics.Point;

import app.filter.FilterPreset;

import cartoon.filter.CartoonFilter;
import cartoon.filter2.ColorAdjustFilter;

import project.android.imageprocessing.p243a.GroupFilter;
import project.android.imageprocessing.p243a.p245b.SaturationFilter;
import project.android.imageprocessing.p243a.p245b.ToneCurveFilter;
import project.android.imageprocessing.p243a.p247d.WideBluFilter;

public class ToneSaturationFilter extends GroupFilter {
    WideBluFilter blurFilter;
    SaturationFilter saturationFilter;
    ColorAdjustFilter toneGroup;
    float blurRadius = 0.003f;
    float saturation = 0.8f;

    public ToneSaturationFilter(Context context) {

        CartoonFilter cartoonFilter = new CartoonFilter(context, 2.0F, 2.0F);
        Point[] p = new Point[]{new Point(122, 0), new Point(123, 255), new Point(255, 255)};
        ToneCurveFilter toneFilter = new ToneCurveFilter(p, p, p, p);
        toneGroup = new ColorAdjustFilter();
        saturationFilter = new SaturationFilter(saturation);

        toneGroup.mo27630a(cartoonFilter);
        cartoonFilter.mo27630a(toneFilter);
        toneFilter.mo27630a(saturationFilter);
        saturationFilter.mo27630a(this);

        mo27597b(toneGroup);
        mo27596a(cartoonFilter);
        mo27596a(toneFilter);
        mo27598c(saturationFilter);

    }

    @Override
    public void mo7686a(String name, float value) {
        if (name.equals(FilterPreset.levelsKey)) {
            blurRadius = value / 1000;
            if (blurFilter != null)
                blurFilter.mo27595a(blurRadius);
        } else if (name.equals(FilterPreset.contrastKey)) { // 饱和度
            toneGroup.mo7686a(FilterPreset.saturationKey, value);
        } else if (name.equals(FilterPreset.brightnessKey)) { //亮度
            toneGroup.mo7686a(FilterPreset.brightnessKey, value);
        } else if (name.equals(FilterPreset.saturationKey)) {
            saturation = value / 10f + 0;
            saturationFilter.mo27583a(saturation);
        }
    }

    @Override
    public float mo7685a(String name) {
        if (name.equals(FilterPreset.levelsKey)) {
            return blurRadius * 1000;
        } else if (name.equals(FilterPreset.contrastKey)) {
            return toneGroup.mo7685a(FilterPreset.saturationKey);
        } else if (name.equals(FilterPreset.brightnessKey)) {
            return toneGroup.mo7685a(FilterPreset.brightnessKey);
        } else if (name.equals(FilterPreset.saturationKey)) {
            return (saturation * 10);
        }
        return 0;
    }
}
