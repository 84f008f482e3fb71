/*
 * Builds a painting effect as a fixed chain. A LUT texture filter with brightness lowered by 0.05
 * feeds a sharpening filter, then the fabric texture filter, then a smoothing filter whose output
 * leaves the group. The high-quality flag chooses the kind of sharpening and smoothing filter.
 * Float parameters set on or read from this group go to the LUT filter.
 */
package app.filter.texture;

import android.content.Context;

import com.welvorix.cartoon.R;
import com.common.config.FeatureFlags;

import app.filter.painting.ParamsFilter;
import cartoon.filter.CartoonFilter;
import cartoon.filter2.PaperTextureFilter;

import project.android.imageprocessing.filter.BasicFilter;
import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.effect.KuwaharaFilter;
import project.android.imageprocessing.filter.processing.UnsharpMaskFilter;

public class PaintingFilter extends GroupFilter {
    float strength = 9.0f;
    PaperTextureFilter lutFilter;

    public PaintingFilter(Context context) {
        this.lutFilter = new PaperTextureFilter(context, R.drawable.lut_malako);
        this.lutFilter.setBrightness(-0.05f);
        FabricTextureFilter fabricTextureFilter = new FabricTextureFilter(context, R.drawable.fabric);
        BasicFilter smoothFilter;
        BasicFilter sharpenFilter;
        if (FeatureFlags.highQuality) {
            smoothFilter = new CartoonFilter(context, 2.0f, 3.0f);
            sharpenFilter = new ParamsFilter(1, 4.0f, 0.03f);
        } else {
            smoothFilter = new KuwaharaFilter(2, 2.0f);
            sharpenFilter = new UnsharpMaskFilter(1, 1.0f, 0.03f);
        }
        this.lutFilter.addTarget(sharpenFilter);
        sharpenFilter.addTarget(fabricTextureFilter);
        fabricTextureFilter.addTarget(smoothFilter);
        smoothFilter.addTarget(this);
        // Only the LUT filter is an initial filter, so every input enters the chain there; the two
        // middle filters are registered as plain members and the smoothing filter as the exit.
        registerInitialFilter(this.lutFilter);
        registerFilter(sharpenFilter);
        registerFilter(fabricTextureFilter);
        registerTerminalFilter(smoothFilter);
    }

    @Override
    public void setFloat(String key, float value) {
        this.lutFilter.setFloat(key, value);
    }

    @Override
    public float getFloat(String key) {
        return this.lutFilter.getFloat(key);
    }
}
