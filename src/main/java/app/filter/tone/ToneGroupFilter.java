package app.filter.tone;

import android.content.Context;

import app.filter.painting.ParamsFilter;
import cartoon.filter.CartoonFilter;

import project.android.imageprocessing.p243a.GroupFilter;
import project.android.imageprocessing.p243a.p247d.BilateralCotrastFilter;

public class ToneGroupFilter extends GroupFilter {

    TriToneFilter triToneFilter = new TriToneFilter();

    public ToneGroupFilter(Context context) {
        super();
        BilateralCotrastFilter bFilter = new BilateralCotrastFilter(-2.0F, 1);
        CartoonFilter cFilter = new CartoonFilter(context, 2.0F, 2.0F);
        ParamsFilter dFilter = new ParamsFilter(2, 8.0f, 0.03f);
        bFilter.mo27630a(dFilter);
        dFilter.mo27630a(cFilter);
        cFilter.mo27630a(triToneFilter);
        triToneFilter.mo27630a(this);
        mo27597b(bFilter);
        mo27596a(dFilter);
        mo27596a(cFilter);
        mo27598c(triToneFilter);
    }

    public void setMediumColour(int r, int g, int b) {
        triToneFilter.setMediumColour(r, g, b);
    }

    public void setDarkColour(int r, int g, int b) {
        triToneFilter.setDarkColour(r, g, b);
    }

    public void setLightColour(int r, int g, int b) {
        triToneFilter.setLightColour(r, g, b);
    }

    // This filter has no adjustable parameters.
    @Override
    public void mo7686a(String key, float value) {
    }

    @Override
    public float mo7685a(String s) {
        return 0;
    }
}
