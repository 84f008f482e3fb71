package effects.filters.noir;

import android.content.Context;

import cartoon.filter.CartoonFilter;
import cartoon.filter2.ColorAdjustFilter;

import project.android.imageprocessing.p243a.GroupFilter;
import project.android.imageprocessing.p243a.p245b.GreyScaleFilter;

public class NoirFilter extends GroupFilter {
    ColorAdjustFilter toneFilter = new ColorAdjustFilter();

    public NoirFilter(Context context) {
        toneFilter.setContrast(1.6f);
        CartoonFilter smoothFilter = new CartoonFilter(context, 2.0f, 2.0f);
        GreyScaleFilter greyFilter = new GreyScaleFilter();
        // Chain: contrast -> cartoon smoothing -> black and white
        toneFilter.mo27630a(smoothFilter);
        smoothFilter.mo27630a(greyFilter);
        greyFilter.mo27630a(this);
        mo27597b(toneFilter);
        mo27596a(smoothFilter);
        mo27598c(greyFilter);
    }

    @Override
    public float mo7685a(String key) {
        return toneFilter.mo7685a(key);
    }

    @Override
    public void mo7686a(String key, float value) {
        toneFilter.mo7686a(key, value);
    }
}
