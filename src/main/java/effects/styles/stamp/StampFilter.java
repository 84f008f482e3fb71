package effects.styles.stamp;

import android.content.Context;

import cartoon.filter.CartoonFilter;
import cartoon.filter2.ColorAdjustFilter;

import project.android.imageprocessing.p243a.GroupFilter;
import project.android.imageprocessing.p243a.p245b.LuminanceThresholdFilter;

public class StampFilter extends GroupFilter {
    ColorAdjustFilter toneFilter = new ColorAdjustFilter();

    public StampFilter(Context context) {
        CartoonFilter smoothFilter = new CartoonFilter(context, 2.0f, 2.0f);
        LuminanceThresholdFilter stampFilter = new LuminanceThresholdFilter(0.4f);
        // Chain: contrast -> cartoon smoothing -> two tones
        toneFilter.mo27630a(smoothFilter);
        smoothFilter.mo27630a(stampFilter);
        stampFilter.mo27630a(this);
        mo27597b(toneFilter);
        mo27596a(smoothFilter);
        mo27598c(stampFilter);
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
