package app.filter.comics;

import android.content.Context;

import com.welvorix.cartoon.R;
import com.welvorix.cartoon.ResourceUtils;
import com.common.config.FeatureFlags;

import cartoon.filter2.ColorAdjustFilter;
import cartoon.filter.CartoonFilter;
import app.filter.painting.ParamsFilter;

import project.android.imageprocessing.p243a.GenericFilter;
import project.android.imageprocessing.p243a.GroupFilter;
import project.android.imageprocessing.p243a.p247d.BilateralCotrastFilter;

public class ComicsFilter extends GroupFilter {
    ColorAdjustFilter toneFilter = new ColorAdjustFilter();

    public ComicsFilter(Context context) {
        super();

        toneFilter.setContrast(1.3f);

        BilateralCotrastFilter bilateralCotrastFilter = new BilateralCotrastFilter(-2.0f, 1);

        CartoonFilter blurFilter = new CartoonFilter(context, 2.0f, 2.0f);

        ParamsFilter paramsFilter;
        if (FeatureFlags.enabled) {
            paramsFilter = new ParamsFilter(1, 20.0f, 0.02f);
        } else {
            paramsFilter = new ParamsFilter(1, 5.0f, 0.04f);
        }

        GenericFilter genericFilter = new GenericFilter();
        genericFilter.mo27591b(ResourceUtils.readRawResource(context, R.raw.comics));

        toneFilter.mo27630a(bilateralCotrastFilter);
        bilateralCotrastFilter.mo27630a(paramsFilter);
        paramsFilter.mo27630a(blurFilter);
        blurFilter.mo27630a(genericFilter);
        genericFilter.mo27630a(this);

        mo27597b(toneFilter);
        mo27596a(bilateralCotrastFilter);
        mo27596a(paramsFilter);
        mo27596a(blurFilter);
        mo27598c(genericFilter);
    }

    @Override
    public float mo7685a(String name) {
        return toneFilter.mo7685a(name);
    }

    @Override
    public void mo7686a(String name, float value) {
        toneFilter.mo7686a(name, value);
    }
}
