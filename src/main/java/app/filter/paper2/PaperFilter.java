package app.filter.paper2;

import android.content.Context;

import com.welvorix.cartoon.R;

import cartoon.filter2.ColorAdjustFilter2;
import cartoon.filter.CartoonFilter;

import project.android.imageprocessing.p243a.GroupFilter;
import project.android.imageprocessing.p243a.p244a.ColourBurnBlendFilter;
import project.android.imageprocessing.p243a.p245b.SaturationFilter;
import project.android.imageprocessing.p243a.p247d.UnsharpMaskFilter;

public class PaperFilter extends GroupFilter {
    CartoonFilter blurFilter;
    ColorAdjustFilter2 mainFilter = new ColorAdjustFilter2();

    public PaperFilter(Context context) {
        super();
        UnsharpMaskFilter unsharpFilter = new UnsharpMaskFilter(2, 1f, 0.05f);

        blurFilter = new CartoonFilter(context, 2.0f, 2.0f);

        PaperTextureFilter paperTextureFilter = new PaperTextureFilter(context, R.drawable.paper3);

        SaturationFilter saturationFilter = new SaturationFilter(1.0f);
        ColourBurnBlendFilter burnBlendFilter = new ColourBurnBlendFilter();

        unsharpFilter.mo27630a(blurFilter);
        blurFilter.mo27630a(mainFilter);
        mainFilter.mo27630a(paperTextureFilter);
        paperTextureFilter.mo27630a(burnBlendFilter);
        saturationFilter.mo27630a(burnBlendFilter);
        burnBlendFilter.mo27630a(this);

        burnBlendFilter.mo27599a(paperTextureFilter, 0);
        burnBlendFilter.mo27599a(saturationFilter, 1);

        mo27597b(saturationFilter);
        mo27597b(unsharpFilter);

        mo27596a(blurFilter);
        mo27596a(mainFilter);
        mo27596a(paperTextureFilter);

        mo27598c(burnBlendFilter);
    }

    @Override
    public void mo7686a(String name, float value) {
        mainFilter.mo7686a(name, value);
    }

    @Override
    public float mo7685a(String name) {
        return mainFilter.mo7685a(name);
    }
}
