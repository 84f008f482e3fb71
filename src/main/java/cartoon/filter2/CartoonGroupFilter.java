package cartoon.filter2;

import android.content.Context;

import app.filter.FilterPreset;

import cartoon.filter.SharpenCartoonFilter;

import project.android.imageprocessing.p243a.GroupFilter;

public class CartoonGroupFilter extends GroupFilter {

    ColorAdjustFilter  colorFilter;

    public CartoonGroupFilter(Context context, int resId){
        colorFilter = new ColorAdjustFilter();

        SharpenCartoonFilter sharpenCartoonFilter = new SharpenCartoonFilter(context);
        StrengthBitmapOverlayFilter filter = new StrengthBitmapOverlayFilter(context,resId,1);

        colorFilter.mo27630a(sharpenCartoonFilter);
        sharpenCartoonFilter.mo27630a(filter);
        filter.mo27630a(this);

        mo27597b(colorFilter);
        mo27596a(sharpenCartoonFilter);
        mo27598c(filter);
    }

    @Override
    public void mo7686a(String scalarName, float value) {
        if (scalarName.equals(FilterPreset.brightnessKey))
            colorFilter.mo7686a(scalarName, value);
        else if (scalarName.equals(FilterPreset.contrastKey))
            colorFilter.mo7686a(scalarName, value);
    }

    @Override
    public float mo7685a(String scalarName) {
        float range = 0;
        if (scalarName.equals(FilterPreset.brightnessKey))
            range= colorFilter.mo7685a(scalarName);
        else if (scalarName.equals(FilterPreset.contrastKey))
            range= colorFilter.mo7685a(scalarName);
        return range;
    }
}
