/*
 * Puts a CartoonFilter behind a two-stage pre-processing chain picked by
 * FeatureFlags.enhancedMode. Every parameter read and write is passed on to that inner
 * CartoonFilter, so this wrapper exposes the same keys and scaling.
 */
package app.cartoon.ai;

import android.content.Context;

import com.common.config.FeatureFlags;

import app.filter.painting.ParamsFilter;

import project.android.imageprocessing.filter.BasicFilter;
import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.colour.NoFilter;
import project.android.imageprocessing.filter.processing.BilateralCotrastFilter;

public class CartoonWrapperFilter extends GroupFilter {

    /**
     * Assigned in the constructor, which getFloat and setFloat depend on.
     */
    CartoonFilter cartoonFilter;

    @Override
    public float getFloat(String name) {
        return cartoonFilter.getFloat(name);
    }


    public CartoonWrapperFilter(Context context, boolean isTransparent) {

        BasicFilter unsharpMaskFilter;

        BasicFilter bilateralFilter;

        // Enhanced mode sharpens with ParamsFilter and then runs the cartoon.filter.CartoonFilter
        // stage; otherwise NoFilter passes frames through unchanged into
        // BilateralCotrastFilter(0.0f, 1).
        if (FeatureFlags.enhancedMode) {
            unsharpMaskFilter = new ParamsFilter(1, 5, 0.05f);
            bilateralFilter = new cartoon.filter.CartoonFilter(context, 2, 2);
        } else {
            unsharpMaskFilter = new NoFilter();
            bilateralFilter = new BilateralCotrastFilter(0.0f, 1);
        }

        cartoonFilter = new CartoonFilter(context, isTransparent);

        // Chain order is pre-filter → second stage → cartoon, with the cartoon filter as the
        // terminal output.
        unsharpMaskFilter.addTarget(bilateralFilter);
        bilateralFilter.addTarget(cartoonFilter);
        cartoonFilter.addTarget(this);

        registerInitialFilter(unsharpMaskFilter);
        registerFilter(bilateralFilter);
        registerTerminalFilter(cartoonFilter);
    }

    @Override
    public void setFloat(String field, float value) {
        cartoonFilter.setFloat(field, value);
    }

}
