package app.filter.sketch2;

import android.content.Context;

import cartoon.filter2.ColorAdjustFilter;
import cartoon.filter.CartoonFilter;

import project.android.imageprocessing.p243a.GroupFilter;
import project.android.imageprocessing.p243a.p245b.LuminanceThresholdFilter;
import project.android.imageprocessing.p243a.p247d.BilateralCotrastFilter;
import project.android.imageprocessing.p243a.p247d.UnsharpMaskFilter;

public class SketchFilter2 extends GroupFilter {

    ColorAdjustFilter toneFilter = new ColorAdjustFilter();

    public SketchFilter2(Context context) {
        super();
        BilateralCotrastFilter bilateralCotrastFilter2 = new BilateralCotrastFilter(-2.0f, 1);

        UnsharpMaskFilter unsharpFilter = new UnsharpMaskFilter(1, 8f, 0.04f);

        CartoonFilter blurFilter2 = new CartoonFilter(context, 2.0f, 2.0f);
        LuminanceThresholdFilter luminanceFilter2 = new LuminanceThresholdFilter(0.4f);

        bilateralCotrastFilter2.mo27630a(toneFilter);
        toneFilter.mo27630a(unsharpFilter);
        unsharpFilter.mo27630a(blurFilter2);
        blurFilter2.mo27630a(luminanceFilter2);
        luminanceFilter2.mo27630a(this);

        mo27597b(bilateralCotrastFilter2);

        mo27596a(toneFilter);
        mo27596a(unsharpFilter);
        mo27596a(blurFilter2);
        mo27598c(luminanceFilter2);
    }

    @Override
    public void mo7686a(String name, float value) {
        toneFilter.mo7686a(name, value);
    }

    @Override
    public float mo7685a(String name) {
        return toneFilter.mo7685a(name);
    }
}
