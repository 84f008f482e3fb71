package filters.cartoon.edge;

import android.content.Context;

import com.common.config.FeatureFlags;

import app.filter.FilterPreset;

import app.filter.painting.ParamsFilter;
import cartoon.filter.CartoonFilter;
import cartoon.filter2.ColorAdjustFilter2;

import project.android.imageprocessing.p243a.GroupFilter;
import project.android.imageprocessing.p243a.p247d.BilateralCotrastFilter;

public class CartoonGroupFilter extends GroupFilter {
    CartoonFilter blurFilter;
    ColorAdjustFilter2 edgeFilter;

    public CartoonGroupFilter(Context context) {
        if (FeatureFlags.enhancedMode) {
            ParamsFilter satFilter = new ParamsFilter(1, 20.0f, 0.02f);
            this.blurFilter = new CartoonFilter(context, 2.0f, 2.0f);
            BilateralCotrastFilter edgeFilter2 = new BilateralCotrastFilter(-1.5f, 1);
            this.edgeFilter = new ColorAdjustFilter2();
            this.edgeFilter.setSaturation(1.5f);
            this.edgeFilter.setContrast(1.6f);
            this.edgeFilter.setBrightness(0.1f);
            CartoonBasicFilter basicFilter = new CartoonBasicFilter();
            edgeFilter2.mo27630a(satFilter);
            satFilter.mo27630a(this.blurFilter);
            this.blurFilter.mo27630a(this.edgeFilter);
            this.edgeFilter.mo27630a(basicFilter);
            basicFilter.mo27630a(this);
            mo27597b(edgeFilter2);
            mo27596a(this.blurFilter);
            mo27596a(satFilter);
            mo27596a(this.edgeFilter);
            mo27598c(basicFilter);
            return;
        }
        ParamsFilter satFilter2 = new ParamsFilter(1, 10.0f, 0.04f);
        BilateralCotrastFilter blurFilter2 = new BilateralCotrastFilter(-2.0f, 1);
        BilateralCotrastFilter edgeFilter3 = new BilateralCotrastFilter(-3.0f, 1);
        this.edgeFilter = new ColorAdjustFilter2();
        this.edgeFilter.setSaturation(1.5f);
        this.edgeFilter.setContrast(1.6f);
        this.edgeFilter.setBrightness(0.1f);
        CartoonBasicFilter basicFilter2 = new CartoonBasicFilter();
        edgeFilter3.mo27630a(satFilter2);
        satFilter2.mo27630a(blurFilter2);
        blurFilter2.mo27630a(this.edgeFilter);
        this.edgeFilter.mo27630a(basicFilter2);
        basicFilter2.mo27630a(this);
        mo27597b(edgeFilter3);
        mo27596a(blurFilter2);
        mo27596a(satFilter2);
        mo27596a(this.edgeFilter);
        mo27598c(basicFilter2);
    }

    @Override
    public float mo7685a(String key) {
        if (key.equals(FilterPreset.fuzzinessKey) && this.blurFilter != null) {
            return this.blurFilter.mo7685a(key);
        }
        if (key.equals(FilterPreset.contrastKey)) {
            return this.edgeFilter.mo7685a(key);
        }
        if (key.equals(FilterPreset.brightnessKey)) {
            return this.edgeFilter.mo7685a(key);
        }
        if (key.equals(FilterPreset.saturationKey)) {
            return this.edgeFilter.mo7685a(key);
        }
        return 0.0f;
    }

    @Override
    public void mo7686a(String key, float value) {
        if (key.equals(FilterPreset.fuzzinessKey)) {
            if (this.blurFilter != null)
                this.blurFilter.mo7686a(key, value);
        } else if (key.equals(FilterPreset.contrastKey)) {
            this.edgeFilter.mo7686a(key, value);
        } else if (key.equals(FilterPreset.brightnessKey)) {
            this.edgeFilter.mo7686a(key, value);
        } else if (key.equals(FilterPreset.saturationKey)) {
            this.edgeFilter.mo7686a(key, value);
        }
    }
}
