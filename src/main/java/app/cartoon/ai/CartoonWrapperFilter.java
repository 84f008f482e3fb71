package app.cartoon.ai;

import android.content.Context;

import com.common.config.FeatureFlags;

import app.filter.painting.ParamsFilter;

import project.android.imageprocessing.p243a.BasicFilter;
import project.android.imageprocessing.p243a.GroupFilter;
import project.android.imageprocessing.p243a.p245b.NoFilter;
import project.android.imageprocessing.p243a.p247d.BilateralCotrastFilter;

public class CartoonWrapperFilter extends GroupFilter {

    CartoonFilter cartoonFilter;

    @Override
    public float mo7685a(String name) {
        return cartoonFilter.mo7685a(name);
    }


    public CartoonWrapperFilter(Context context, boolean isTransparent) {

        BasicFilter unsharpMaskFilter;

        BasicFilter bilateralFilter;

        if (FeatureFlags.enhancedMode) {
            unsharpMaskFilter = new ParamsFilter(1, 5, 0.05f);
            bilateralFilter = new cartoon.filter.CartoonFilter(context, 2, 2);
        } else {
            unsharpMaskFilter = new NoFilter();
            bilateralFilter = new BilateralCotrastFilter(0.0f, 1);
        }

        cartoonFilter = new CartoonFilter(context, isTransparent);

        unsharpMaskFilter.mo27630a(bilateralFilter);
        bilateralFilter.mo27630a(cartoonFilter);
        cartoonFilter.mo27630a(this);

        mo27597b(unsharpMaskFilter);
        mo27596a(bilateralFilter);
        mo27598c(cartoonFilter);
    }

    @Override
    public void mo7686a(String field, float value) {
        cartoonFilter.mo7686a(field, value);
    }

}
