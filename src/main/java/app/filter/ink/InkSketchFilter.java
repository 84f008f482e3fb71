package app.filter.ink;

import android.content.Context;

import com.common.config.FeatureFlags;

import app.filter.cartoon2.SobelEdgeFilter;
import cartoon.filter2.StrengthBitmapOverlayFilter;
import cartoon.filter2.ColorAdjustFilter;

import project.android.imageprocessing.p243a.GroupFilter;
import project.android.imageprocessing.p243a.p244a.ColourBurnBlendFilter;
import project.android.imageprocessing.p243a.p247d.UnsharpMaskFilter;

public class InkSketchFilter extends GroupFilter {
    ColorAdjustFilter parameterFilter = new ColorAdjustFilter();

    public InkSketchFilter(Context context, int i, int i2) {
        SobelEdgeFilter sobelEdgeFilter = new SobelEdgeFilter();
        UnsharpMaskFilter unsharpMaskFilter = FeatureFlags.highQuality ? new UnsharpMaskFilter(1, 8.0f, 0.01f) : new UnsharpMaskFilter(1, 3.0f, 0.03f);
        ColourBurnBlendFilter colourBurnBlendFilter = new ColourBurnBlendFilter();
        StrengthBitmapOverlayFilter strengthBitmapOverlayFilter = new StrengthBitmapOverlayFilter(context, i, i2);
        this.parameterFilter.mo27630a(unsharpMaskFilter);
        unsharpMaskFilter.mo27630a(colourBurnBlendFilter);
        sobelEdgeFilter.mo27630a(colourBurnBlendFilter);
        colourBurnBlendFilter.mo27630a(strengthBitmapOverlayFilter);
        // Sharpened image is the base input, edges are burned on top of it
        colourBurnBlendFilter.mo27599a(unsharpMaskFilter, 0);
        colourBurnBlendFilter.mo27599a(sobelEdgeFilter, 1);
        strengthBitmapOverlayFilter.mo27630a(this);
        mo27597b(this.parameterFilter);
        mo27597b(sobelEdgeFilter);
        mo27596a(unsharpMaskFilter);
        mo27596a(colourBurnBlendFilter);
        mo27598c(strengthBitmapOverlayFilter);
    }

    @Override
    public void mo7686a(String str, float f) {
        this.parameterFilter.mo7686a(str, f);
    }

    @Override
    public float mo7685a(String str) {
        return this.parameterFilter.mo7685a(str);
    }
}
