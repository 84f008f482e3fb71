package app.filter.cartoon2;

import android.content.Context;

import cartoon.filter.CartoonFilter;

import project.android.imageprocessing.p243a.GroupFilter;
import project.android.imageprocessing.p243a.p247d.BilateralCotrastFilter;
import project.android.imageprocessing.p243a.p247d.UnsharpMaskFilter;

public class DetailEnhanceFilter extends GroupFilter {

    public DetailEnhanceFilter(Context context) {
        super();
        BilateralCotrastFilter bFilter = new BilateralCotrastFilter(-2.0F, 1);
        UnsharpMaskFilter uFilter = new UnsharpMaskFilter(1, 3.0F, 0.03F);
        CartoonFilter cFilter = new CartoonFilter(context, 2.0F, 2.0F);
        bFilter.mo27630a(uFilter);
        uFilter.mo27630a(cFilter);
        cFilter.mo27630a(this);
        mo27597b(bFilter);
        mo27596a(uFilter);
        mo27598c(cFilter);
    }
}
