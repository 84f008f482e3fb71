package filters.cartoon.paper;

import android.content.Context;

import com.welvorix.cartoon.R;

import cartoon.filter.CartoonFilter;
import cartoon.filter2.ColorAdjustFilter2;

import project.android.imageprocessing.p243a.GroupFilter;
import project.android.imageprocessing.p243a.p244a.ColourBlendFilter;
import project.android.imageprocessing.p243a.p245b.SaturationFilter;
import project.android.imageprocessing.p243a.p247d.UnsharpMaskFilter;

public class PaperBlendGroupFilter extends GroupFilter {
    CartoonFilter blurFilter;
    ColorAdjustFilter2 edgeFilter = new ColorAdjustFilter2();

    public PaperBlendGroupFilter(Context context) {
        UnsharpMaskFilter usmFilter = new UnsharpMaskFilter(2, 1.0f, 0.05f);
        this.blurFilter = new CartoonFilter(context, 2.0f, 2.0f);
        PaperTextureFilter paperFilter = new PaperTextureFilter(context, R.drawable.paper3);
        SaturationFilter satFilter = new SaturationFilter(1.0f);
        ColourBlendFilter colourBlendFilter = new ColourBlendFilter();
        usmFilter.mo27630a(this.blurFilter);
        this.blurFilter.mo27630a(this.edgeFilter);
        this.edgeFilter.mo27630a(paperFilter);
        paperFilter.mo27630a(colourBlendFilter);
        satFilter.mo27630a(colourBlendFilter);
        colourBlendFilter.mo27630a(this);
        colourBlendFilter.mo27599a(paperFilter, 0);
        colourBlendFilter.mo27599a(satFilter, 1);
        mo27597b(satFilter);
        mo27597b(usmFilter);
        mo27596a(this.blurFilter);
        mo27596a(this.edgeFilter);
        mo27596a(paperFilter);
        mo27598c(colourBlendFilter);
    }

    @Override
    public float mo7685a(String key) {
        return this.edgeFilter.mo7685a(key);
    }

    @Override
    public void mo7686a(String key, float value) {
        this.edgeFilter.mo7686a(key, value);
    }
}
