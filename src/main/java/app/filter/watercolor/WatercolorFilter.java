package app.filter.watercolor;

import android.content.Context;

import cartoon.filter2.ColorAdjustFilter;

import project.android.imageprocessing.p243a.GroupFilter;
import project.android.imageprocessing.p243a.p246c.KuwaharaFilter;
import project.android.imageprocessing.p243a.p247d.BilateralCotrastFilter;

public class WatercolorFilter extends GroupFilter {
    ColorAdjustFilter toneFilter = new ColorAdjustFilter();

    public WatercolorFilter(Context context) {
        KuwaharaFilter paintFilter = new KuwaharaFilter(2, 2.0f);
        BilateralCotrastFilter softFilter = new BilateralCotrastFilter(-2.0f, 1);
        // Chain: contrast and saturation -> painterly patches -> soft washes
        toneFilter.mo27630a(paintFilter);
        paintFilter.mo27630a(softFilter);
        softFilter.mo27630a(this);
        mo27597b(toneFilter);
        mo27596a(paintFilter);
        mo27598c(softFilter);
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
