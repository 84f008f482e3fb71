/*
 * Builds a five-stage image filter chain and exposes it as one group filter. The input enters a
 * contrast-set tone filter, then passes a bilateral-contrast stage, a parameter stage whose
 * settings depend on a feature flag, and a CartoonFilter stage. It ends in a generic filter
 * running the comics fragment shader read from raw resources. Named float parameters set or read
 * on the group go only to the tone stage.
 */
package app.filter.comics;

import android.content.Context;

import com.welvorix.cartoon.R;
import com.welvorix.cartoon.ResourceUtils;
import com.common.config.FeatureFlags;

import cartoon.filter2.ColorAdjustFilter;
import cartoon.filter.CartoonFilter;
import app.filter.painting.ParamsFilter;

import project.android.imageprocessing.filter.GenericFilter;
import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.processing.BilateralCotrastFilter;

public class ComicsFilter extends GroupFilter {
    ColorAdjustFilter toneFilter = new ColorAdjustFilter();

    public ComicsFilter(Context context) {
        super();

        toneFilter.setContrast(1.3f);

        BilateralCotrastFilter bilateralCotrastFilter = new BilateralCotrastFilter(-2.0f, 1);

        CartoonFilter blurFilter = new CartoonFilter(context, 2.0f, 2.0f);

        ParamsFilter paramsFilter;
        // The flag is read once, while the group is built, so changing it later affects only
        // groups constructed afterwards.
        if (FeatureFlags.enabled) {
            paramsFilter = new ParamsFilter(1, 20.0f, 0.02f);
        } else {
            paramsFilter = new ParamsFilter(1, 5.0f, 0.04f);
        }

        GenericFilter genericFilter = new GenericFilter();
        genericFilter.setFragmentShader(ResourceUtils.readRawResource(context, R.raw.comics));

        toneFilter.addTarget(bilateralCotrastFilter);
        bilateralCotrastFilter.addTarget(paramsFilter);
        paramsFilter.addTarget(blurFilter);
        blurFilter.addTarget(genericFilter);
        // Adding the group itself as the last target lets the shader stage's output leave through
        // the group's own targets.
        genericFilter.addTarget(this);

        registerInitialFilter(toneFilter);
        registerFilter(bilateralCotrastFilter);
        registerFilter(paramsFilter);
        registerFilter(blurFilter);
        registerTerminalFilter(genericFilter);
    }

    @Override
    public float getFloat(String name) {
        return toneFilter.getFloat(name);
    }

    @Override
    public void setFloat(String name, float value) {
        toneFilter.setFloat(name, value);
    }
}
