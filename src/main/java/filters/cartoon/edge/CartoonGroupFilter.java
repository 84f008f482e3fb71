package filters.cartoon.edge;

import android.content.Context;

import com.common.config.FeatureFlags;

import app.filter.FilterPreset;

import app.filter.painting.ParamsFilter;
import cartoon.filter.CartoonFilter;
import cartoon.filter2.ColorAdjustFilter2;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.processing.BilateralCotrastFilter;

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
            edgeFilter2.addTarget(satFilter);
            satFilter.addTarget(this.blurFilter);
            this.blurFilter.addTarget(this.edgeFilter);
            this.edgeFilter.addTarget(basicFilter);
            basicFilter.addTarget(this);
            registerInitialFilter(edgeFilter2);
            registerFilter(this.blurFilter);
            registerFilter(satFilter);
            registerFilter(this.edgeFilter);
            registerTerminalFilter(basicFilter);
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
        edgeFilter3.addTarget(satFilter2);
        satFilter2.addTarget(blurFilter2);
        blurFilter2.addTarget(this.edgeFilter);
        this.edgeFilter.addTarget(basicFilter2);
        basicFilter2.addTarget(this);
        registerInitialFilter(edgeFilter3);
        registerFilter(blurFilter2);
        registerFilter(satFilter2);
        registerFilter(this.edgeFilter);
        registerTerminalFilter(basicFilter2);
    }

    @Override
    public float getFloat(String key) {
        if (key.equals(FilterPreset.fuzzinessKey) && this.blurFilter != null) {
            return this.blurFilter.getFloat(key);
        }
        if (key.equals(FilterPreset.contrastKey)) {
            return this.edgeFilter.getFloat(key);
        }
        if (key.equals(FilterPreset.brightnessKey)) {
            return this.edgeFilter.getFloat(key);
        }
        if (key.equals(FilterPreset.saturationKey)) {
            return this.edgeFilter.getFloat(key);
        }
        return 0.0f;
    }

    @Override
    public void setFloat(String key, float value) {
        if (key.equals(FilterPreset.fuzzinessKey)) {
            if (this.blurFilter != null)
                this.blurFilter.setFloat(key, value);
        } else if (key.equals(FilterPreset.contrastKey)) {
            this.edgeFilter.setFloat(key, value);
        } else if (key.equals(FilterPreset.brightnessKey)) {
            this.edgeFilter.setFloat(key, value);
        } else if (key.equals(FilterPreset.saturationKey)) {
            this.edgeFilter.setFloat(key, value);
        }
    }
}
