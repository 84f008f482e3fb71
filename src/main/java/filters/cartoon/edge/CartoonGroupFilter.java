/*
 * Builds a five-stage cartoon chain that ends in a CartoonBasicFilter feeding this group, and a
 * feature flag read in the constructor picks one of two layouts. In enhanced mode, a bilateral
 * contrast pass feeds a ParamsFilter and then a CartoonFilter blur. Otherwise, a stronger
 * bilateral pass and a ParamsFilter feed a second bilateral smoothing pass, and there is no blur.
 * Both layouts end with the same colour adjustment (saturation 1.5, contrast 1.6, brightness 0.1).
 * getFloat and setFloat route preset keys to the blur or colour stage.
 */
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
    ColorAdjustFilter2 colorAdjustFilter;

    public CartoonGroupFilter(Context context) {
        if (FeatureFlags.enhancedMode) {
            ParamsFilter satFilter = new ParamsFilter(1, 20.0f, 0.02f);
            this.blurFilter = new CartoonFilter(context, 2.0f, 2.0f);
            BilateralCotrastFilter bilateralFilter = new BilateralCotrastFilter(-1.5f, 1);
            this.colorAdjustFilter = new ColorAdjustFilter2();
            this.colorAdjustFilter.setSaturation(1.5f);
            this.colorAdjustFilter.setContrast(1.6f);
            this.colorAdjustFilter.setBrightness(0.1f);
            CartoonBasicFilter basicFilter = new CartoonBasicFilter();
            bilateralFilter.addTarget(satFilter);
            satFilter.addTarget(this.blurFilter);
            this.blurFilter.addTarget(this.colorAdjustFilter);
            this.colorAdjustFilter.addTarget(basicFilter);
            basicFilter.addTarget(this);
            registerInitialFilter(bilateralFilter);
            registerFilter(this.blurFilter);
            registerFilter(satFilter);
            registerFilter(this.colorAdjustFilter);
            registerTerminalFilter(basicFilter);
            // Returning here keeps the default chain from also being built and registered on the
            // same group.
            return;
        }
        // In the default layout the first bilateral pass uses -3.0 and the second -2.0, with the
        // ParamsFilter between them, and blurFilter stays null.
        ParamsFilter satFilter = new ParamsFilter(1, 10.0f, 0.04f);
        BilateralCotrastFilter smoothFilter = new BilateralCotrastFilter(-2.0f, 1);
        BilateralCotrastFilter bilateralFilter = new BilateralCotrastFilter(-3.0f, 1);
        this.colorAdjustFilter = new ColorAdjustFilter2();
        this.colorAdjustFilter.setSaturation(1.5f);
        this.colorAdjustFilter.setContrast(1.6f);
        this.colorAdjustFilter.setBrightness(0.1f);
        CartoonBasicFilter basicFilter = new CartoonBasicFilter();
        bilateralFilter.addTarget(satFilter);
        satFilter.addTarget(smoothFilter);
        smoothFilter.addTarget(this.colorAdjustFilter);
        this.colorAdjustFilter.addTarget(basicFilter);
        basicFilter.addTarget(this);
        registerInitialFilter(bilateralFilter);
        registerFilter(smoothFilter);
        registerFilter(satFilter);
        registerFilter(this.colorAdjustFilter);
        registerTerminalFilter(basicFilter);
    }

    @Override
    public float getFloat(String key) {
        // blurFilter is null outside enhanced mode, so fuzziness then falls through the other
        // checks and reads as 0.
        if (key.equals(FilterPreset.fuzzinessKey) && this.blurFilter != null) {
            return this.blurFilter.getFloat(key);
        }
        // Contrast, brightness and saturation all read the same colour stage with the key
        // unchanged, and any other key gives 0.
        if (key.equals(FilterPreset.contrastKey)) {
            return this.colorAdjustFilter.getFloat(key);
        }
        if (key.equals(FilterPreset.brightnessKey)) {
            return this.colorAdjustFilter.getFloat(key);
        }
        if (key.equals(FilterPreset.saturationKey)) {
            return this.colorAdjustFilter.getFloat(key);
        }
        return 0.0f;
    }

    @Override
    public void setFloat(String key, float value) {
        // Fuzziness never reaches the later branches, so without a blur stage the value is
        // silently dropped.
        if (key.equals(FilterPreset.fuzzinessKey)) {
            if (this.blurFilter != null)
                this.blurFilter.setFloat(key, value);
        } else if (key.equals(FilterPreset.contrastKey)) {
            this.colorAdjustFilter.setFloat(key, value);
        } else if (key.equals(FilterPreset.brightnessKey)) {
            this.colorAdjustFilter.setFloat(key, value);
        } else if (key.equals(FilterPreset.saturationKey)) {
            this.colorAdjustFilter.setFloat(key, value);
        }
    }
}
