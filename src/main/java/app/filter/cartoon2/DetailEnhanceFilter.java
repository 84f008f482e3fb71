/*
 * Runs frames through three filters in series inside one group: a bilateral contrast filter, then
 * an unsharp mask, then a cartoon filter. The first is registered as the initial filter and the
 * last as the terminal filter, so the chain has one entry point and one exit.
 */
package app.filter.cartoon2;

import android.content.Context;

import cartoon.filter.CartoonFilter;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.processing.BilateralCotrastFilter;
import project.android.imageprocessing.filter.processing.UnsharpMaskFilter;

public class DetailEnhanceFilter extends GroupFilter {

    public DetailEnhanceFilter(Context context) {
        super();
        BilateralCotrastFilter bFilter = new BilateralCotrastFilter(-2.0F, 1);
        UnsharpMaskFilter uFilter = new UnsharpMaskFilter(1, 3.0F, 0.03F);
        CartoonFilter cFilter = new CartoonFilter(context, 2.0F, 2.0F);
        bFilter.addTarget(uFilter);
        uFilter.addTarget(cFilter);
        // The terminal stage targets the group itself so that the chain's result comes back to it
        // and is passed on.
        cFilter.addTarget(this);
        registerInitialFilter(bFilter);
        registerFilter(uFilter);
        registerTerminalFilter(cFilter);
    }
}
